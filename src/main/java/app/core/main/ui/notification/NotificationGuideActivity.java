/*
 * Shows a short-lived banner at the bottom of the screen. It is started from another activity in a
 * new task that is kept out of recents. initPage turns the window into a full-width strip sized to
 * its content, fills the icon with the mipmap named ic_launcher, and has the inherited handler
 * close the banner after five seconds. The banner never takes focus and does not block touches
 * outside it.
 */
package app.core.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知引导页面
 * 显示在屏幕底部
 */
public class NotificationGuideActivity extends BaseActivity {

    /**
     * 启动通知引导页面
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        // The banner gets its own task and stays out of the recent-apps list, so it leaves nothing
        // there after it closes.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 设置窗口样式
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // FLAG_NOT_FOCUSABLE leaves key input with the window below, and FLAG_NOT_TOUCH_MODAL lets
        // touches outside this bottom strip pass to the windows behind it.
        layoutParams.flags = layoutParams.flags + WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                + WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        ImageView notificationIcon = findViewById(R.id.notification_large_icon);
        notificationIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // dismiss runs after 5000 ms with no user input, so the banner closes by itself even if
        // the user never touches it.
        handler.postDelayed(this::dismiss,5000);
    }

    /**
     * 关闭引导页面
     */
    private void dismiss() {
        finish();
    }

    // 无任何作用
    public static void noOpTrace(long value, int code, boolean flag) {}

    // 仅返回固定值，无其他作用
    public static long noOpStamp(float ratio, String tag) {
        return 4776435880100535805L;
    }

    // 仅返回固定值，无其他作用
    public static float noOpRatio(boolean flag, long first, long second, double scale) {
        return 0.48780578F;
    }

    // 仅返回固定值，无其他作用
    public static double noOpScale(int code, float ratio, boolean flag) {
        return 0.8905146751172601;
    }

    // 仅返回固定值，无其他作用
    public static String noOpLabel(String first, String second) {
        return "myspahmkyo";
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
