package app.ad;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import app.common.ServerConfig;
import app.pay.LoginManager;
import app.router.CoinSpan;
import app.support.WebPageNavigator;

/** The ad switches and page navigation as the drama pages ask for them. */
public final class AdManager2 {
    /**
     * volatile keeps the double-checked creation in ensureInit from publishing a half-built
     * instance to another thread.
     */
    private static volatile AdManager2 instance;
    private static final Navigator NAVIGATOR = new Navigator();

    public static AdManager2 getInstance() {
        // Creation is lazy, so getInstance never returns null.
        ensureInit();
        return instance;
    }

    /** Creates the manager if it does not exist yet. */
    public static void ensureInit() {
        if (instance == null) {
            synchronized (AdManager2.class) {
                if (instance == null) {
                    instance = new AdManager2();
                }
            }
        }
    }

    public static Navigator getNavigator() {
        return NAVIGATOR;
    }

    /** Reward videos are offered unless the user has an ad-free membership. */
    public boolean isRewardEnabled() {
        // This is re-read on each call, so a membership change applies at once.
        return !LoginManager.getInstance().isAdFree();
    }

    public Context getContext() {
        // This is the application context, not an activity; starting activities from it needs a
        // new-task flag.
        return Utils.getApp();
    }

    /** Opens the app's web pages in the in-app browser. */
    public static final class Navigator {

        public String getBaseUrl() {
            return ServerConfig.getInstance().getBaseUrl();
        }

        public void openPage(Activity activity, CoinSpan page) {
            // A null page opens nothing.
            if (page != null) {
                WebPageNavigator.openUrlWithTitle(activity, page.url, page.title);
            }
        }
    }
}
