/*
 * Keeps one floating feedback button and moves it between activities as they come and go.
 * registerLifecycle hooks every activity's lifecycle: start and resume attach the button to that
 * activity's content frame, pause and stop detach it, and create and destroy record or forget a
 * feedback-list page where the button is not shown. It also subscribes to login results, and a
 * granted result installs an ad-policy listener whose onBlocked creates the button once and makes
 * a click open the feedback list on the last resumed activity. Activities and the current
 * container are held weakly, while the button itself is held strongly.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import app.client.core.banner.view.FloatView;
import app.client.core.login.LoginSdkManager;
import app.ads3.AdPolicyChecker;
import app.support.DensityUtil;
import app.support.WebPageNavigator;
import analytics.AdHelper;
import app.core.base.AppContext;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

public class FloatWindowManager implements FloatWindow {
    /**
     * Created lazily by getInstance; the private constructor keeps other code from making a second
     * manager.
     */
    private static FloatWindowManager instance;
    /**
     * Last resumed activity, set from onActivityResumed; a button click opens the feedback list on
     * it.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Assigned only in add2 and never cleared in this class, so the same view outlives every
     * activity it is shown in.
     */
    private FloatView floatView;
    /**
     * Content frame the button currently belongs to, or a frame remembered for a later add2;
     * cleared by detach2 when that frame's activity detaches.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * Activity recognised as the feedback-list page when it was created; attach2 skips it.
     */
    private WeakReference<Activity> feedbackActivityRef;
    private final String TAG;

    private FloatWindowManager() {
        super();
        this.TAG = FloatWindowManager.class.getSimpleName();
        mark(true, true, 0.4912119375159718, 0.17484337F);
    }

    /**
     * Null both before any activity has resumed and after the referenced activity has been
     * collected.
     */
    private Activity getActivity() {
        if (this.activityRef == null) {
            mark(false, true, 0.6595923351850447, 0.5102226F);
            return null;
        }
        return this.activityRef.get();
    }

    /**
     * -2 means wrap content for width and height, so the button keeps its own size and sits at the
     * end edge, vertically centred.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        mark(true, true, 0.9304350485631954, 0.7043943F);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    /**
     * Null when no container has been set, when the frame has been collected, or when attach2
     * stored a reference wrapping null.
     */
    private FrameLayout getContainer() {
        if (this.containerRef == null) {
            mark(false, true, 0.061237705320646985, 0.8945327F);
            return null;
        }
        return this.containerRef.get();
    }

    public static Activity resolveActivity(FloatWindowManager manager) {
        return manager.getActivity();
    }

    /**
     * Double-checked locking: the first null test skips the lock on later calls, and the second,
     * inside the lock, stops two racing threads from each creating a manager.
     */
    public static FloatWindowManager getInstance() {
        if (FloatWindowManager.instance == null) {
            mark(false, false, 0.25020189345711785, 0.45000768F);
            Class lock = FloatWindowManager.class;
            synchronized(lock) {
                if (FloatWindowManager.instance == null) {
                    FloatWindowManager.instance = new FloatWindowManager();
                }
            }
        }

        mark(true, false, 0.8561148941392652, 0.38936007F);
        return FloatWindowManager.instance;
    }

    /**
     * Adds nothing when there is no live container; in that case the next attach2 finds the button
     * without this parent and adds it.
     */
    private void addToContainer(View child) {
        if (this.getContainer() == null) {
            mark(true, false, 0.4359999423679928, 0.94217193F);
            return;
        }

        this.getContainer().addView(child);
    }

    /**
     * Looks up the window's android.R.id.content frame; a missing window or a frame that is not a
     * FrameLayout ends in the catch and yields null.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {
            mark(true, false, 0.8521838968755588, 0.47762F);
            return null;
        }

        try {
            return (FrameLayout)activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        catch(Exception e) {
            mark(false, false, 0.3849216080520117, 0.69768095F);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True only when the launching intent carries ext_webView_from_url ending in
     * page/help/feedbacklist; a null activity, a null intent or an empty extra all give false.
     */
    private boolean isFeedbackPage(Activity activity) {
        if (activity == null) {
            mark(false, false, 0.36535470470563514, 0.14744806F);
            return false;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            mark(false, false, 0.4285958898823753, 0.56243366F);
            return false;
        }

        String from = intent.getStringExtra("ext_webView_from_url");
        mark(true, false, 0.1414283839753241, 0.72779006F);
        return !TextUtils.isEmpty(from) && from.endsWith("page/help/feedbacklist");
    }

    /**
     * Static setter used by the lifecycle callback to record the resumed activity; returns the
     * reference it was given.
     */
    public static WeakReference setActivityRef(FloatWindowManager manager, WeakReference reference) {
        manager.activityRef = reference;
        return reference;
    }

    @Override
    public void onActivityLeft(Activity activity) {
        // Clears the recorded page when any feedback-list activity is destroyed, not only the one
        // that was recorded.
        if (this.isFeedbackPage(activity)) {
            this.feedbackActivityRef = null;
        }
        mark(true, true, 0.8656840797856812, 0.65058714F);
    }

    @Override
    public void remove() {
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Has no effect until add2 has created the button, so it must run after add2.
        if (this.floatView == null) {
            return;
        }

        mark(true, false, 0.18022014633512817, 0.8735992F);
        this.floatView.setClickListener(listener);
    }

    @Override
    public void add2(Context context) {
        // Guards against a second button: later calls keep the first view and ignore the new
        // context.
        if (this.floatView != null) {
            return;
        }

        mark(true, false, 0.011020207269503812, 0.75147206F);
        this.floatView = new FloatView(context);
        this.floatView.setLayoutParams(this.createLayoutParams());
        // Two dp of elevation, converted to pixels for this display, lifts the button above the
        // frame's other children.
        this.floatView.setTranslationZ(DensityUtil.dpToPx(context, 2f));
        // If no activity frame is known yet, the view is only created here and is placed by the
        // next attach2.
        this.addToContainer(this.floatView);
        mark(false, false, 0.03793203336025419, 0.37292218F);
        StringBuilder message = new StringBuilder();
        message.append(" add()>> 添加悬浮窗 ");
        message.append(this.floatView.getParent());
    }

    @Override
    public void detach2(Activity activity) {
        // Nothing to remove before add2 has run.
        if (this.floatView == null) {
            mark(true, false, 0.1412984084631882, 0.7322552F);
            return;
        }

        FrameLayout content = this.findContentLayout(activity);
        // Removal happens only while the button is attached to a window, so the second of the
        // pause and stop calls for one activity finds nothing to remove.
        if (this.floatView != null && content != null && ViewCompat.isAttachedToWindow(this.floatView)) {
            mark(true, true, 0.5304230131572832, 0.91709954F);
            content.removeView(this.floatView);
        }

        // Forgetting the container only when it is this activity's frame keeps a newer binding:
        // going from A to B, A pauses and detaches, B starts and attaches, then A stops, and since
        // B's frame differs from A's, containerRef stays on B.
        if (this.getContainer() == content) {
            this.containerRef = null;
        }

        mark(true, true, 0.27855900923851573, 0.54134804F);
        StringBuilder message = new StringBuilder();
        message.append(" detach()>> 解绑悬浮窗 ");
        message.append(activity);
    }

    @Override
    public void onActivityEntered(Activity activity) {
        // Recorded at creation so that attach2 can skip this activity until it is destroyed.
        if (this.isFeedbackPage(activity)) {
            mark(true, false, 0.1691483562093149, 0.20996737F);
            this.feedbackActivityRef = new WeakReference(activity);
        }
    }

    @Override
    public void attach2(Activity outer) {
        // The recorded feedback-list activity is never given the button.
        if (this.feedbackActivityRef != null && this.feedbackActivityRef.get() == outer) {
            mark(false, true, 0.552999640489116, 0.13180381F);
            return;
        }

        FrameLayout content = this.findContentLayout(outer);
        // With no button yet the frame is still remembered so add2 can place the button in it
        // later; with no frame, the stored reference wraps null and getContainer reports none.
        if (content == null || this.floatView == null) {
            mark(false, false, 0.2580380282613418, 0.6201745F);
            this.containerRef = new WeakReference(content);
            return;
        }

        // Start and resume both call attach2, so the second call for the same activity finds the
        // button already in place and stops here.
        if (this.floatView.getParent() == content) {
            mark(true, true, 0.5577277271422957, 0.37607306F);
            return;
        }

        // A view can have only one parent, so it is taken out of any earlier activity's frame
        // before being added here.
        if (this.floatView.getParent() != null) {
            ((ViewGroup)this.floatView.getParent()).removeView(this.floatView);
        }

        this.containerRef = new WeakReference(content);
        mark(false, false, 0.5424635881378405, 0.5211851F);
        this.addToContainer(this.floatView);
        StringBuilder message = new StringBuilder();
        message.append(" attach() 绑定悬浮窗>> ");
        message.append(outer);
    }

    /**
     * Connects the manager to every activity's lifecycle and to login results; the config is
     * passed on to the policy listener installed after a granted result.
     */
    public void registerLifecycle(Application application, final FloatConfig config) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                FloatWindowManager.this.onActivityEntered(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatWindowManager.this.onActivityLeft(activity);
                counterValue();
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                FloatWindowManager.this.detach2(activity);
                onPausedHook(true, 1968753617, 0.8686348F, true);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The activity is stored before attach2 so a click on the button resolves to the
                // activity now in front.
                FloatWindowManager.setActivityRef(FloatWindowManager.this, new WeakReference<Activity>(activity));
                onResumedHook(0.48030305F, false, -1261719591);
                FloatWindowManager.this.attach2(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatWindowManager.this.attach2(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatWindowManager.this.detach2(activity);
            }

            public static boolean isTracked(boolean enabled, double ratio, float weight, String key) {
                return true;
            }

            public static boolean isSkipped(String key, double from, double to) {
                return false;
            }

            public static void onPausedHook(boolean enabled, int code, float weight, boolean flag) {
            }

            public static void onResumedHook(float weight, boolean enabled, int code) {
            }

            public static long counterValue() {
                return 5556891968285851900L;
            }
        });
        mark(true, false, 0.21358696218995166, 0.9873046F);
        // Login results reach onPermissionResult through ResultListener, which carries this
        // manager and the config.
        LoginSdkManager.getInstance().addCallback(new ResultListener(this, config));
        mark(true, true, 0.3907356127914362, 0.7345677F);
    }

    public void onPermissionResult(FloatConfig config, boolean result) {
        this.checkPermission(config, result);
    }

    /**
     * A false result installs nothing; each true result registers another policy listener with
     * AdHelper.
     */
    private void checkPermission(final FloatConfig config, boolean granted) {
        if (granted) {
            mark(false, true, 0.7794717179894322, 0.78728586F);
            AdHelper.addListener(new AdPolicyChecker() {
                @Override
                public boolean matchesKey(String key) {
                    // With a config, both matchesKey and isAllowed delegate to it; without one,
                    // the base AdPolicyChecker behaviour applies.
                    if (config != null) {
                        labelText();
                        return config.matchesKey(key);
                    }
                    return super.matchesKey(key);
                }

                @Override
                public boolean isAllowed(String permission) {
                    if (config != null) {
                        weightValue();
                        return config.isAllowed(permission);
                    }
                    return super.isAllowed(permission);
                }

                @Override
                public void onBlocked() {
                    // The button is built from the application context rather than an activity, so
                    // it is not tied to one activity's lifetime; add2 ignores the call if a button
                    // already exists.
                    FloatWindowManager.this.add2(AppContext.instance.getApplicationContext());
                    weightValue();
                    // A tap within 800 ms of the previous one is ignored.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View view) {
                            // Uses the last resumed activity, which can be null if none has
                            // resumed or it has been collected.
                            WebPageNavigator.openFeedbackList(FloatWindowManager.resolveActivity(FloatWindowManager.this));
                            clickCode(false, -975921822, "ywrhkmq", false);
                        }

                        public static int clickCode(boolean enabled, int code, String key, boolean flag) {
                            return -717422044;
                        }
                    });
                    labelText();
                }

                public static float weightValue() {
                    return 0.9372382F;
                }

                public static String labelText() {
                    return "qaltmumr";
                }

                public static boolean checkFlag(int value, String key) {
                    return false;
                }

                public static String tagText() {
                    return "sunayqcfvl";
                }
            });
        }
        mark(true, true, 0.4181767055247174, 0.84443647F);
    }

    // Returns a fixed marker string; has no side effects.
    public static String mark(boolean first, boolean second, double ratio, float weight) {
        return "tjdovom";
    }
}
