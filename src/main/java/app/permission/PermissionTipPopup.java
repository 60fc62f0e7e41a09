/*
 * Shows a tip message in a popup window placed at the top of an anchor view's window. The
 * constructor inflates the layout, builds the popup at the caller's size and caches the text view;
 * showAt fills in the text and displays it, and hide dismisses it. Both methods return early when
 * the window is missing, and neither shows nor dismisses twice. The static helpers return fixed
 * values, and their results are discarded.
 */
package app.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drama.billionwatch.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {

    /**
     * Held weakly so this object does not keep the context alive.
     */
    private WeakReference<Context> contextRef;
    public View contentView;
    private PopupWindow popupWindow;
    private TextView tipText; // Cache the TextView reference

    public PermissionTipPopup(Context context,int width, int height) {
        layoutCode(0.5529017090856363, 0.9457939F, "fsmlbrmyef");
        contextRef = new WeakReference<>(context);
        //初始化弹窗布局
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        // The layout was inflated with no parent, so its root layout params are dropped and the
        // width and height passed by the caller alone set the popup's size.
        popupWindow = new PopupWindow(contentView,
               width,
                height);
        // 设置点击外部消失
        popupWindow.setFocusable(true);
        // 设置可触摸弹出框以外区域
        popupWindow.setOutsideTouchable(true);
        styleKey(0.8274010957422029, 0.74389297F, 0.47064626F, "wufa");
        tipText = contentView.findViewById(R.id.tv_tips);//初始化控件
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Only a non-empty tip replaces the text, so passing null or an empty string shows whatever
     * the text view already held, from a previous call or from the layout. The window is placed at
     * the top of the anchor's window with zero x and y offsets.
     */
    public void showAt(View anchorView, String tip) {
        if (popupWindow == null) return; // Ensure popupWindow is not null
        if (popupWindow.isShowing()) return; // Prevent showing if already visible

        stateCode(-2458377707240523238L, 0.5841103452471491);
        if (!QfqStringUtil.isStringEmpty(tip) &&tipText!=null) {
            tipText.setText(tip);
        }
        popupWindow.setBackgroundDrawable(null);
        displayToken(926168990706549411L, "gryfst", false);
        popupWindow.showAtLocation(anchorView,Gravity.TOP,0,0);
    }

    public void hide() {
        if (popupWindow == null) return; // Ensure popupWindow is not null
        stateCode(2776190900607340095L, 0.6867457298777834);
        if (!popupWindow.isShowing()) return; // Prevent hiding if not visible
        popupWindow.dismiss();
    }

    public static double scaleFactor(float value, String key) {
        return 0.06077149910523505;
    }

    public static int stateCode(long seed, double ratio) {
        return -1590345739;
    }

    public static int layoutCode(double ratio, float alpha, String key) {
        return -2073244181;
    }

    public static long displayToken(long seed, String key, boolean flag) {
        return -7817077782900024350L;
    }

    public static String styleKey(double ratio, float alpha, float beta, String key) {
        return "cbsgj";
    }
}
