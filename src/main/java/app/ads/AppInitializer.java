package app.ads;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import analytics.AdManager2;
import app.adapter.AdInitParams;
import app.ads2.AdSdkManager;
import app.ads2.AdSdkManager2;
import app.lifecycle.ActivityTracker;
import app.sdk.core.ads.ui.launch.AdContract.AdListener2;

/**
 * Starts the ad layer: {@link #initConfig} hands the SDK settings to {@link AdSdkManager2} and
 * starts loading the ad config ({@link ConfigLoader}) and the app config; {@link #initAd} also
 * starts the activity tracking the ad code reads ({@link ActivityTracker}) and the ad SDK and, once
 * the ad config is ready, tells the listener (and every registered one) how that went.
 */
public final class AppInitializer {

    /**
     * Listeners added by registerCallback. They are never removed, and each initAd result goes to
     * all of them as well as to the callback passed in.
     */
    private static final List<AdListener2> CALLBACKS = new ArrayList<>();

    private AppInitializer() {
    }

    public static void initConfig(Application application, AdInitParams params) {
        AdSdkManager2.getInstance().init(application, params);
        ConfigLoader.init(application);
        AdManager2.getAdHandler().getAppConfig();
    }

    /** The ad SDK's app id is the media id of the media info, else the app id. */
    public static void initAd(Application application, AdInitParams params, AdListener2 callback) {
        // initConfig runs first, so the SDK settings are stored and both configs are loading
        // before the ad SDK starts.
        initConfig(application, params);
        ActivityTracker.getInstance().init(application);
        // Example: a media info whose media id is null falls back to params.getAppId().
        String adAppId = params.getMediaInfo() != null && params.getMediaInfo().getMediaId() != null
                ? params.getMediaInfo().getMediaId() : params.getAppId();
        new AdSdkManager(application).init(params.getAppName(), adAppId, params.isDebug(),
                new AdSdkManager.AdInitCallback() {
                    @Override
                    public void onSuccess() {
                        AdManager2.getAdHandler().setAdLoaded(true);
                        // Success is told only after the ad config is ready. Failure is told at
                        // once.
                        ConfigLoader.runWhenReady(() -> {
                            for (AdListener2 listener : listeners(callback)) {
                                listener.onInitComplete();
                            }
                        });
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        for (AdListener2 listener : listeners(callback)) {
                            listener.onInitFailed(code, msg);
                        }
                    }
                });
    }

    /** The X5 web view stands in as the system web view here, which needs no start-up. */
    public static void initX5(Application application) {
    }

    /**
     * A null or already registered listener is ignored.
     */
    public static void registerCallback(AdListener2 callback) {
        if (callback != null && !CALLBACKS.contains(callback)) {
            CALLBACKS.add(callback);
        }
    }

    /**
     * The list is copied, so listeners registering during the loop don't change it. The initAd
     * callback comes last and is added once, even if it is also registered.
     */
    private static List<AdListener2> listeners(AdListener2 callback) {
        List<AdListener2> all = new ArrayList<>(CALLBACKS);
        if (callback != null && !all.contains(callback)) {
            all.add(callback);
        }
        return all;
    }
}
