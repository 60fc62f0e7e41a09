/*
 * Base for translucent dialogs tied to an activity. Construction applies the theme, inflates the
 * subclass layout, styles the window and wires the shared title, message and button views.
 * Subclasses supply the layout, fill in data and react to the two buttons. Each button first
 * dismisses the dialog and then calls its action hook.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.drama.billionwatch.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 对话框基类
 */
public abstract class BaseDialog extends Dialog {
    /**
     * Held weakly so a lingering dialog does not keep a destroyed activity alive; isDismissed
     * reads it.
     */
    public WeakReference<Activity> activityRef;

    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;


    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
    }

    /**
     * 确定按钮点击
     */
    private void onPositiveClick() {
        dismiss();
        getKey();
        onPositiveAction();
    }

    /**
     * 取消按钮点击
     */
    private void onNegativeClick() {
        dismiss();
        computeDuration(false);
        onNegativeAction();
    }

    /**
     * Runs from the base constructor, so getLayoutId and initData execute before any subclass
     * field initializers and must not rely on subclass fields. With no window, nothing is
     * inflated, the views stay null and initData is skipped.
     */
    private void initViews() {
        if (getWindow() == null) {
            return;
        }
        setContentView(getLayoutId());
        computeDuration(false);
        applyWindowStyle();


        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        positiveButton = findViewById(R.id.btn_positive);
        trackEvent(-6479528256301536513L, false, "wlpka");
        negativeButton = findViewById(R.id.btn_negative);
        // Buttons are optional in a layout; a missing id just leaves that click unwired.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        computeDuration(true);
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }
        initData();
    }

    /**
     * 初始化数据，子类实现
     */
    public abstract void initData();

    public abstract void onPositiveAction();

    public abstract void onNegativeAction();

    @Override
    public void show() {
        // show is skipped when the dialog is already visible or its activity is destroyed or
        // finishing.
        if (isDismissed()) {
            return;
        }

        super.show();
        getKey();
    }


    /**
     * 设置窗口样式
     */
    public WindowManager.LayoutParams createLayoutParams() {
        // Edits the window's current attributes: 0.8 strongly dims the content behind the dialog,
        // and 0.95 makes the dialog slightly see-through.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        getKey();
        params.dimAmount = 0.8f;
        params.alpha = 0.95f;
        return params;
    }

    /**
     * 检查activity和dialog是否被关闭
     */
    public boolean isDismissed() {
        // Already showing counts as dismissed, so show never runs twice; otherwise the result is
        // true only when the activity is destroyed or finishing.
        if (!isShowing()) {
            return activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing());
        }
        return true;
    }

    public void applyWindowStyle() {
        Window window = getWindow();
        window.setAttributes(createLayoutParams());
        getKey();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // The status bar color set below only takes effect with translucent status cleared and
        // system bar backgrounds drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        getKey();
    }

    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 获取当前dialog的名称
     */
    public String getDialogName() {
        // Uses the runtime class, so a subclass reports its own fully qualified name.
        return this.getClass().getName();
    }


    public BaseDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        computeDuration(false);
        activityRef = new WeakReference<>(activity);
        initViews();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public static String getKey() {
        return "bpnsennew";
    }


    public static long computeDuration(boolean m2) {
        return 2038344966822313824L;
    }


    public static void trackEvent(long duration, boolean qvc, String program) {
    }


}
