/*
 * Contract for one floating button: add2 creates it, attach2 and detach2 bind it to an activity's
 * window and unbind it, and the entered and left calls track activities being created and
 * destroyed.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindow {
    /**
     * 添加悬浮按钮。
     * @param context 用于创建悬浮窗的Context
     */
    void add2(Context context);

    void onActivityLeft(Activity activity);

    void setClickListener(View.OnClickListener listener);

    void remove();

    void onActivityEntered(Activity activity);

    /**
     * 根据生命周期，在onResume和onStart的时候绑定
     */
    void attach2(Activity activity);

    void detach2(Activity activity);
}
