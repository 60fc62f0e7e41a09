/*
 * Fixes the setup order for subclasses. Status bar colour, optional transition suppression and
 * screen orientation are applied before super.onCreate; then the weak self reference and the
 * main-thread Handler are created, the layout from getLayoutId is set, and initViews runs.
 * Subclasses supply the layout and view setup and may override the theme colour, orientation and
 * transition flag. On Android 8.0 with a translucent or floating window, orientation requests are
 * dropped and the activity's orientation is cleared through reflection, since that platform
 * version rejects fixed orientations for such windows.
 */
package project.mobile.app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drama.billionwatch.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotation.AttributeAnnotation;

import app.support.StatusBarUtils;

/**
 * 页面基类
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    public WeakReference<BaseActivity2> activityRef;

    /**
     * Bound to the main looper and created in onCreate, so it is null before then; onDestroy
     * clears its queued work.
     */
    public Handler handler;

    @LayoutRes
    public abstract int getLayoutId();

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public abstract void initViews(@Nullable Bundle savedInstanceState);


    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * When overridden to return true, the animations are suppressed both in onCreate and in
     * finish.
     */
    public boolean isTransitionDisabled() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        if (isTransitionDisabled()) {
            overridePendingTransition(0, 0);
        }
        // API 26 上半透明或浮动窗口不设置固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // Clears the fixed orientation instead of requesting one; the boolean result is
            // ignored.
            unlockOrientation();
        } else {
            // Only asks for a change when the requested orientation differs, which avoids an extra
            // configuration change.
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        setContentView(getLayoutId());
        // Runs after setContentView, so subclasses can look up their views here.
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The handler is only assigned in onCreate, hence the null check.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            // Reads the hidden Window styleable array and passes the resolved attributes to the
            // hidden ActivityInfo.isTranslucentOrFloating; if any reflective step fails, the
            // window counts as not translucent.
            int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(styleable);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean unlockOrientation() {
        try {
            // Sets the screen orientation in the private mActivityInfo to unspecified; returns
            // false when the field cannot be reached.
            Field mActivityInfo = Activity.class.getDeclaredField("mActivityInfo");
            mActivityInfo.setAccessible(true);
            ActivityInfo o = (ActivityInfo) mActivityInfo.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            mActivityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Requests are ignored under the same API 26 translucent check, and that check repeats the
        // reflection on every call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public TextView setTextViewText(@IdRes int resId, CharSequence charSequence) {
        // Throws NullPointerException when resId is not in the current layout, since findViewById
        // then returns null.
        TextView textView = findViewById(resId);
        textView.setText(charSequence);
        return textView;
    }
}
