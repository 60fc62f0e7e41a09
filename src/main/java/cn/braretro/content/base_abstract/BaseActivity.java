/*
 * Sets up each subclass activity with an edge-to-edge window, a fixed orientation, a status bar
 * color and its layout, then pushes the top bar down by the status bar height. Subclasses must
 * supply the layout through getLayoutId and may override the orientation, color, toolbar view and
 * whether padding is applied. On Android 8.0 with a translucent or floating theme, it uses
 * reflection to clear the orientation instead of setting one. activityRef is assigned in onCreate,
 * and getStatusBarOffset reads it, so offsets are only valid once onCreate has run.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

abstract public class BaseActivity extends AppCompatActivity {

    /**
     * Loads the framework's internal Window styleable array by reflection, resolves it against
     * this activity's theme, and passes the result to the hidden
     * ActivityInfo.isTranslucentOrFloating; any reflection failure is caught and counts as not
     * translucent.
     */
    private boolean isTranslucentTheme(){
        boolean isTranslucent = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] Window = (int[]) windowField.get(null);
            TypedArray typedArray = this.obtainStyledAttributes(Window);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isTranslucent = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            //判断透明方法报错不支持透明，不会让系统崩溃
        }
        return isTranslucent;
    }

    /**
     * Writes UNSPECIFIED into the activity's own ActivityInfo through the private mActivityInfo
     * field; returns true on success and false if any reflection step throws.
     */
    private boolean clearFixedOrientation() {
        try {
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            activityInfo.setAccessible(true);
            ActivityInfo ai = (ActivityInfo) activityInfo.get(this);
            ai.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public WeakReference<BaseActivity> activityRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features have to be requested before setContentView, which runs further down in
        // this method.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        /*
         * android 8.0 下透明主题的 activity 清除固定方向
         */
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()) {
            clearFixedOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            // Only calls setRequestedOrientation when the current value differs, so an activity
            // already in the default portrait orientation is left alone.
            setRequestedOrientation(getDefaultOrientation());
        }
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw behind the status bar, and
        // clearing TRANSLUCENT_STATUS while adding DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setStatusBarColor take effect.
        Window window = getWindow();
        //沉浸式状态栏
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        setContentView(getLayoutId());
        // Must follow setContentView, because it looks up views in the inflated layout.
        applyStatusBarPadding();
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * The default of 0 is fully transparent ARGB, so the content drawn behind the status bar shows
     * through unless a subclass overrides it.
     */
    public int getStatusBarColor() {
        return 0;
    }

    @LayoutRes
    abstract public int getLayoutId();

    /**
     * Returns null and sets nothing when no view with that id exists.
     */
    public TextView setTextViewText(@IdRes int viewId, CharSequence value) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(value);
        }
        return textView;
    }

    public boolean shouldApplyStatusPadding() {
        return true;
    }

    /**
     * Uses getToolbarView first, else the first child of android.R.id.content when that child is a
     * ViewGroup; empty content or a non-ViewGroup child gets no padding. The offset is added to
     * the existing top padding rather than replacing it.
     */
    private void applyStatusBarPadding() {
        if (!shouldApplyStatusPadding()) {
            return;
        }
        View toolbarView = getToolbarView();
        if (toolbarView == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                View firstChild = contentView.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    toolbarView = firstChild;
                }
            }
        }
        if (toolbarView == null) {
            return;
        }
        toolbarView.setPadding(toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + getStatusBarOffset(),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom());
    }

    @Nullable
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Uses the reported status bar height, or 20dp converted to pixels when the reported value is
     * zero or negative.
     */
    public int getStatusBarOffset() {
        int offset = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        if (offset <= 0) {
            offset = QfqDensityUtil.dip2px(activityRef.get(), 20f);
        }
        return offset;
    }

    public void logMessage(String message) {
        getClass().getSimpleName();
        String.valueOf(message);
    }

    public boolean isActivityDead(){
        return isFinishing()||isDestroyed();
    }

    public static boolean checkStep(double step, boolean flag, boolean allowNull) {
            return false;
    }

}
