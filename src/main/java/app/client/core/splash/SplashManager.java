package app.client.core.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.core.facade.AdLoaderFacade;
import app.client.core.login.LoginSdkManager;
import app.permission.PermissionResultCallback;
import listener.SplashAdListener;
import listener.StatusBarHelper;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The splash ad: its settings (given by the Application), loading it into the launch page and
 * telling the listeners when it shows and closes; also the listeners of the ads shown while the
 * home page starts, and the splash shown again when the app comes back to the foreground.
 */
public class SplashManager {

    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * In milliseconds.
     */
    private static final long DEFAULT_LOAD_TIMEOUT = 5000L;

    /**
     * Cleared each time a splash ends, so listeners must be added again for the next splash.
     */
    private final List<SplashAdListener> splashListeners = new ArrayList<>();
    private final List<StatusBarHelper> adListeners = new ArrayList<>();
    /**
     * Replaced in init only by a non-null config.
     */
    private SplashConfig config = new SplashConfig();
    /**
     * Guards against a second load. It is reset only by onSplashFinished.
     */
    private boolean splashShowing;
    private boolean lifecycleRegistered;

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the settings and, once sign-in has a result, sets up the splash shown again when the
     * app comes back to the foreground.
     */
    public void init(Application application, SplashConfig config) {
        if (config != null) {
            this.config = config;
        }
        // A callback is added on every init call. setupLifecycle keeps the registration itself to
        // one.
        LoginSdkManager.getInstance().addCallback(new PermissionResultCallback(this, application));
    }

    /** The settings; defaults until the Application gives its own. */
    public SplashConfig getConfig() {
        return config;
    }

    /** How long the splash ad may take to load: the configured timeout, else 5 s. */
    public long getLoadTimeout() {
        // A configured timeout of 0 or less gives 5000 ms.
        return config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : DEFAULT_LOAD_TIMEOUT;
    }

    public void addListener(SplashAdListener listener) {
        if (listener != null && !splashListeners.contains(listener)) {
            splashListeners.add(listener);
        }
    }

    public void addListener(StatusBarHelper listener) {
        if (listener != null && !adListeners.contains(listener)) {
            adListeners.add(listener);
        }
    }

    /**
     * Loads the splash ad for pageCode into the container, once at a time; hot is true when the
     * splash is shown again over a running app.
     */
    public void showSplashOnce(FragmentActivity activity, ViewGroup container, String pageCode, boolean hot) {
        // A call while a splash is loading or showing is dropped, including a hot one.
        if (splashShowing || activity == null || activity.isFinishing()) {
            return;
        }
        splashShowing = true;
        AdLoaderFacade.loadSplashAd(activity, container, pageCode, new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String adCode, String msg) {
                // The list is copied, so a listener may add listeners during the call. Listeners
                // stay registered and also hear the close.
                for (SplashAdListener listener : new ArrayList<>(splashListeners)) {
                    listener.onSplashSuccess(adCode, pageCode, "splash");
                }
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                onSplashFinished(1);
            }

            @Override
            public void onError() {
                onSplashFinished(2);
            }
        });
    }

    /** The splash ended (1 closed, 2 failed, 4 cancelled): tells and drops the splash listeners. */
    public void onSplashFinished(int reason) {
        // Reset first, so a listener may start another splash from onSplashClosed.
        splashShowing = false;
        // Copied and cleared before telling, so each listener hears one end. One added during the
        // call waits for the next splash.
        List<SplashAdListener> listeners = new ArrayList<>(splashListeners);
        splashListeners.clear();
        for (SplashAdListener listener : listeners) {
            listener.onSplashClosed(reason);
        }
    }

    /** An ad shown while the home page starts was shown (code 1); its listeners are dropped. */
    public void notifyAdStart(int code) {
        // Listeners are dropped before being told, so each fires once.
        List<StatusBarHelper> listeners = new ArrayList<>(adListeners);
        adListeners.clear();
        for (StatusBarHelper listener : listeners) {
            listener.onAdStart(code);
        }
    }

    /** That ad ended without being shown, or with an error; its listeners are dropped. */
    public void notifyAdEnd(boolean shown, String error) {
        List<StatusBarHelper> listeners = new ArrayList<>(adListeners);
        adListeners.clear();
        for (StatusBarHelper listener : listeners) {
            // A null error means a plain close. Otherwise onAdError is called.
            if (error == null) {
                listener.onAdClosed(shown);
            } else {
                listener.onAdError(shown, error);
            }
        }
    }

    /**
     * After sign-in (whatever its result): from now on, when the app comes back to the foreground,
     * the configured splash page is shown again (code "splash_hot") unless the config's intercept
     * rejects the page the user returns to.
     */
    public void setupLifecycle(Application application, boolean loggedIn) {
        // Registered once per process. Later calls are ignored, even with another application.
        if (lifecycleRegistered || application == null) {
            return;
        }
        lifecycleRegistered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;
            private boolean wentBackground;

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts started minus stopped pages. Example: A starts (1), B starts (2), A stops
                // (1), B stops (0), which marks the app as backgrounded.
                started++;
                Class<? extends Activity> splash = config.getSplashActivity();
                // Fires only on the first start after the app went to the background, not on the
                // splash page itself, and only when the intercept doesn't match the page's class
                // name.
                if (started == 1 && wentBackground && splash != null && !splash.isInstance(activity)
                        && (config.getIntercept() == null || !config.getIntercept().test(activity.getClass().getName()))) {
                    // Started from the returning activity, so no NEW_TASK flag is needed.
                    activity.startActivity(new Intent(activity, splash).putExtra("code", "splash_hot"));
                }
                // Any start clears the flag, so only the first return shows the splash.
                wentBackground = false;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
                // Clamped at 0, because pages started before registration are stopped without a
                // counted start.
                if (started <= 0) {
                    started = 0;
                    wentBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Starts the configured splash page afresh as the only page, e.g. after logout. */
    public static void startDefaultSplash(android.content.Context context) {
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        // CLEAR_TASK removes every page of the task, and Android honours it only together with
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Starts the configured splash page for the page code (its "code" extra). */
    public static void startSplash(android.content.Context context, String pageCode) {
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity()).putExtra("code", pageCode);
        // A non-activity context can start an activity only with NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
