/*
 * Base screen for the app's activities. onCreate lets the window draw behind the status bar, sets
 * orientation and status bar colour, inflates getLayoutId, then applies background, top inset
 * padding and toolbar before handing over to initPage and initView. Subclasses steer this through
 * hooks that default to portrait, back allowed, top padding unless dialog style, and the default
 * toolbar icon and title. getResources serves default-configuration resources whenever the font
 * scale is not 1. Runnables added with postWhenResumed run one at a time while the screen is
 * resumed, each advancing only when it throws or scheduleTaskRun is called.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.drama.billionwatch.R;
import app.ui.toolbar.ToolbarView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.common.DisplayUtils;
import app.common.GradientBuilder;

public abstract class BaseActivity extends AppCompatActivity {

    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;
    public WeakReference<BaseActivity> activityRef;
    /**
     * Tasks from postWhenResumed in arrival order; the head stays in the list while it runs and is
     * removed only by removeFirstPending or when it throws.
     */
    private List<Runnable> pendingRunnables;
    /**
     * 0 when no run is scheduled or in progress, 1 from scheduling a run until the head is
     * removed; it keeps a second run from being posted while one is pending.
     */
    private int dispatchState;
    /**
     * Created in onCreate and cleared in onDestroy, so postWhenResumed and scheduleTaskRun need
     * onCreate to have run first.
     */
    public Handler handler;

    /**
     * Starts true so queued tasks wait until the first onResume.
     */
    public boolean paused = true;
    /** Kept equal to paused, for screens that read it under this name. */
    public boolean isPaused = true;
    public WeakReference<Context> contextRef;

    public BaseActivity() {
        pendingRunnables = new ArrayList<>();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initPage(@Nullable Bundle savedInstanceState);

    public boolean canGoBack() {
        return true;
    }

    public boolean hasCustomTransition() {
        return false;
    }

    @Deprecated
    public String getLegacyPageName() {
        return null;
    }

    @Deprecated
    public boolean shouldPadTopLegacy() {
        return true;
    }

    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean usesFontScaleFix() {
        return true;
    }

    public boolean shouldPadTop() {
        return !isDialogStyle();
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding after super.finish replaces this screen's closing animation with none.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 字体缩放不是默认值时，使用默认配置的资源
     */
    @Override
    public Resources getResources() {
        if (usesFontScaleFix()) {
            Resources res = super.getResources();
            Configuration config = res.getConfiguration();
            // With a font scale such as 1.3, resources come from a context built on a fresh
            // default Configuration whose fontScale is 1, so sp sizes render as at 1.0.
            if (config.fontScale != 1.0f) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                Context context = createConfigurationContext(newConfig);
                res = context.getResources();
            }
            return res;
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Done before super.onCreate so the opening animation is replaced too.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            // These layout flags let content extend under the status bar; applyStatusBarPadding
            // later pushes the top views down to clear it.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        // On API 26 with a translucent or floating theme, the orientation already in the activity
        // info is cleared through reflection instead of requesting a fixed one.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {// 8.0 半透明主题时不固定方向
            clearFixedOrientation();
        } else {
            setRequestedOrientation(getDefaultOrientation() == Configuration.ORIENTATION_LANDSCAPE
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // The weak references are set before applyStatusBarPadding, which reads activityRef.
        legacyActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        contextRef = new WeakReference<>(this);
        this.handler = new Handler();

        // The background, padding and toolbar steps look up views, so setContentView must come
        // first; initPage and initView then run on the prepared layout.
        setContentView(getLayoutId());
        applyWindowBackground();
        applyStatusBarPadding();
        setupToolbar();
        initPage(savedInstanceState);
        initView(savedInstanceState);
    }

    /**
     * Runs right after initPage, for screens that set up their views here instead.
     */
    public void initView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * A screen shown as a dialog over another one: its content gets no status bar padding.
     */
    public boolean isDialogStyle() {
        return false;
    }

    public void applyWindowBackground() {
        int[] backgroundColor = getBackgroundColors();
        if (backgroundColor == null || backgroundColor.length <= 0) {
            return;
        }
        int firstColor;
        View content = findViewById(android.R.id.content);
        // One colour fills the content and the status bar; two or more make a vertical gradient
        // and set the status bar colour to 0, which is fully transparent, so the gradient shows
        // behind it.
        if (backgroundColor.length == 1) {
            firstColor = backgroundColor[0];
            content.setBackgroundColor(backgroundColor[0]);
        } else {
            firstColor = 0;
            Drawable gradientDrawable = GradientBuilder.createVerticalGradient(backgroundColor);
            content.setBackground(gradientDrawable);
        }
        // This replaces the colour set in onCreate only when getBackgroundColors returns a
        // non-empty array.
        if (getWindow() != null) {
            getWindow().setStatusBarColor(firstColor);
        }
    }

    public int[] getBackgroundColors() {
        return null;
    }

    public int getStatusBarColor() {
        Resources res = getResources();
        return res.getColor(R.color.main_theme_color);
    }

    public void setLightStatusBar(boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Each call replaces all system UI flags, so the two layout flags from onCreate are
            // repeated to keep content drawn under the status bar.
            if (isLight) {//Use dark text color
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {//使用白色文字
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the activity's private mActivityInfo; any
     * reflection failure is printed and gives false, a result onCreate does not read.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the current theme's window attributes through the hidden styleable array and asks
     * ActivityInfo.isTranslucentOrFloating; any failure leaves the answer false, so orientation is
     * then fixed as usual.
     */
    private boolean isTranslucentTheme() {
        boolean translucent = false;
        try {
            Class<?> styleableRClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableRClass.getField("Window");
            int[] styleable = (int[]) windowField.get(null);
            TypedArray typedArray = obtainStyledAttributes(styleable);
            Method isTranslucentMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentMethod.setAccessible(true);
            translucent = (Boolean) isTranslucentMethod.invoke(null, typedArray);
            isTranslucentMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    @Override
    public void onDestroy() {
        // Dropping every queued callback keeps delayed queue steps from running after the screen
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        isPaused = false;
        dispatchPending();
    }

    /**
     * With an empty queue the state is reset so the next added task can schedule a run; otherwise
     * a run is posted 300ms out only when none is already pending.
     */
    public void dispatchPending() {
        if (pendingRunnables.isEmpty()) {
            dispatchState = 0;
            return;
        }
        if (dispatchState == 0) {
            dispatchState = 1;
            this.handler.postDelayed(this::runPendingTask, 300);
        }
    }

    /**
     * Example: tasks A and B posted while resumed. A schedules a run; B only joins the list since
     * the state is 1. After 300ms A runs and stays at the head; when A calls scheduleTaskRun,
     * 100ms later A is removed, the state returns to 0 and B is scheduled 300ms out.
     */
    private void runPendingTask() {
        // A task that returns normally is not removed here; the queue waits on it until
        // scheduleTaskRun is called.
        if (canRunPending()) {
            try {
                pendingRunnables.get(0).run();
            } catch (Exception ignore) {
                // A task that throws is dropped from the head and the queue moves on to the next task.
                if (!pendingRunnables.isEmpty()) {
                    pendingRunnables.remove(0);
                }
                dispatchState = 0;
                dispatchPending();
            }
        }
    }

    /**
     * Meant to be called by the running task when it is done; the head is dropped 100ms later and
     * the next task scheduled.
     */
    public void scheduleTaskRun() {
        this.handler.postDelayed(this::removeFirstPending, 100);
    }

    private void removeFirstPending() {
        // Acts only while a run is pending or in progress, so a call while idle removes nothing.
        if (dispatchState == 1) {
            try {
                if (pendingRunnables.size() > 0) {
                    pendingRunnables.remove(0);
                }
            } catch (Exception ignore) {
            }
            dispatchState = 0;
            dispatchPending();
        }
    }

    /**
     * 页面未暂停且有待执行任务时返回 true
     */
    private boolean canRunPending() {
        // Clearing the state while paused leaves the task queued and lets onResume's
        // dispatchPending schedule it again.
        if (paused || pendingRunnables.size() <= 0) {
            dispatchState = 0;
            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        isPaused = true;
    }

    public void postWhenResumed(Runnable task) {
        // A task added while a run is pending only joins the list and runs after those ahead of
        // it.
        pendingRunnables.add(task);
        dispatchPending();
    }


    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Requests made on API 26 under a translucent or floating theme are dropped, matching the
        // branch in onCreate.
        if (Build.VERSION.SDK_INT == 26 && isTranslucentTheme()) {// 8.0 半透明主题时不固定方向
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public boolean hasToolbarBack() {
        return true;
    }

    public View findToolbarContainer() {
        // ll_toolbar is preferred as the view to pad; view_toolbar is the fallback.
        View toolbarView = findViewById(R.id.ll_toolbar);
        if (toolbarView == null) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        return toolbarView;
    }

    public ToolbarView setupToolbar() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        // A title is set only when getTitleRes is non-zero and the toolbar has a title view; the
        // result is null when the layout has no view_toolbar.
        if (toolbarView != null && getTitleRes() != 0 && toolbarView.getTitleTv() != null) {
            toolbarView.getTitleTv().setText(getTitleRes());
        }
        if (toolbarView != null && hasToolbarBack()) {
            toolbarView.setNavigationBack(getNavigationIconRes(), this::onCustomToolbarNav);
        }
        return toolbarView;
    }

    public void clearToolbarNavigation() {
        // A ToolbarView with id view_toolbar wins; a plain Toolbar with id toolbar is used only
        // when there is none.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.clearNavigation();
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    public void setupToolbarBack() {
        // Same lookup order as clearToolbarNavigation.
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setNavigationBack(getNavigationIconRes(), this::onCustomToolbarBack);
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getNavigationIconRes());
            toolbar.setNavigationOnClickListener(this::onToolbarBack);
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuRes);
        }
    }

    public int getNavigationIconRes() {
        int backIcon = getBackIconRes();
        // 0 from getBackIconRes selects the default white back icon.
        return backIcon != 0 ? backIcon : R.mipmap.default_btn_back_white;
    }

    /**
     * Back icon of the toolbar; 0 keeps the default one.
     */
    public int getBackIconRes() {
        return 0;
    }

    /**
     * Title shown in the toolbar; 0 leaves the layout's own title.
     */
    public int getTitleRes() {
        return 0;
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public TextView setViewText(@IdRes int id, CharSequence text) {
        return setTextById(id, text);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here as well as in onBackPressed, so a screen whose canGoBack is false
        // ignores the key on both paths.
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onToolbarBack(View view) {
        onBackPressed();
    }

    private void onCustomToolbarBack(View view) {
        onBackPressed();
    }

    private void onCustomToolbarNav(View view) {
        onBackPressed();
    }

    /**
     * 为顶部视图增加顶部内边距
     */
    private void applyStatusBarPadding() {
        // Both the legacy and the current hook must allow padding; dialog-style screens skip it by
        // default.
        if (!shouldPadTopLegacy() || !shouldPadTop()) {
            return;
        }
        View container = findToolbarContainer();
        // Without a toolbar container, the first child of the content frame is padded, but only if
        // it is a ViewGroup.
        if (container == null) {
            ViewGroup rootView = findViewById(android.R.id.content);
            if (rootView.getChildCount() > 0) {
                View childAt = rootView.getChildAt(0);
                if (childAt instanceof ViewGroup) {
                    container = childAt;
                }
            }
        }
        if (container == null) {
            return;
        }
        // The inset is added to the existing padding, so a top padding of 8px with a 24px inset
        // becomes 32px.
        container.setPadding(container.getPaddingStart(), container.getPaddingTop() + DisplayUtils.getTopInset(activityRef.get()),
                container.getPaddingEnd(), container.getPaddingBottom());
    }

    public <T extends Serializable> T getIntentSerializable(String key, Class<T> classType) {
        if (getIntent() == null) {
            return null;
        }
        // API 33 and later use the typed lookup; older versions fall back to an unchecked cast. A
        // missing intent gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(key, classType);
        }
        return (T) getIntent().getSerializableExtra(key);
    }


    /**
     * 是否正在结束或已销毁
     */
    @Deprecated
    public boolean isDestroyedOrFinishing() {
        // Same test as isFinishingOrDestroyed and isPageClosed.
        return isFinishing() || isDestroyed();
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public boolean isPageClosed() {
        return isFinishingOrDestroyed();
    }

    public String getClassName() {
        return getClass().getName();
    }
}
