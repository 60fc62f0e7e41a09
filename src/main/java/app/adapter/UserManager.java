/*
 * Static entry point for the ad SDK. initSdkLite and initSdk check their arguments and hand off to
 * AppInitializer, attachApplication and setOptions forward to it directly, and the getters return
 * services held by ServiceRegistry. logTick ignores its argument and returns false, so its calls
 * do not change the flow.
 */
package app.adapter;

import android.app.Application;

import ads.risk.RiskController;
import analytics.JsBridge;
import app.ads.AppInitializer;
import app.sdk.core.ads.ui.launch.AdContract.AdListener2;
import app.ads.ServiceRegistry;
import contract.AccountService;
import text.StringDecoder;

public final class UserManager {
    /**
     * Ignores its argument and returns false; every caller here discards the result.
     */
    public static boolean logTick(float echo) {
        return false;
    }

    /**
     * Validation runs before any initialization work, so a null application or null params throws
     * IllegalArgumentException and AppInitializer.initConfig is never reached.
     */
    public static void initSdkLite(Application application, AdInitParams params) {
        if (application == null) {
            logTick(0.8596699f);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (params == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        logTick(0.6850114f);
        AppInitializer.initConfig(application, params);
    }

    /**
     * Unlike initSdkLite, this method passes a callback on to AppInitializer.initAd; the callback
     * itself is not null-checked here.
     */
    public static void initSdk(Application application, AdInitParams params, AdListener2 callback) {
        if (application == null) {
            logTick(0.9324099f);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        if (params == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[0], new byte[0]));
        }
        AppInitializer.initAd(application, params, callback);
        logTick(0.05445206f);
    }

    /**
     * There is no null check here; the application goes straight to AppInitializer.initX5.
     */
    public static void attachApplication(Application application) {
        AppInitializer.initX5(application);
        logTick(0.9216812f);
    }

    public static void setOptions(AdListener2 callback) {
        AppInitializer.registerCallback(callback);
        logTick(0.5035402f);
    }

    /**
     * Returns whatever ServiceRegistry.getProvider supplies, typed as AdProvider; each getter
     * below likewise delegates to one ServiceRegistry accessor.
     */
    public static AdProvider getAdManager() {
        return ServiceRegistry.getProvider();
    }

    public static AccountService getSettings() {
        return ServiceRegistry.getBridge();
    }

    public static RiskController getConfig() {
        return ServiceRegistry.getHelper();
    }

    public static SplashHost getSplashHost() {
        return ServiceRegistry.getFactory();
    }

    public static JsBridge getAdHost() {
        return ServiceRegistry.getStrategy();
    }
}
