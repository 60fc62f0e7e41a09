/*
 * Asks an ad loader, looked up for a given activity, to preload splash, feed, native feed,
 * fullscreen, interaction and video ads, and to report whether each is cached. Each load method
 * first checks the cache, then sends the request with a PreloadCallback. On an error the callback
 * posts the same load again on the main thread after a shared delay, up to its retry count. The
 * static retry delay and the main-thread handler are shared by every callback. Exceptions from the
 * loader are swallowed everywhere, so callers never see a failure.
 */
package app.support;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.sdk.core.ads.ui.launch.AdContract.AdLoader;
import app.sdk.core.ads.ui.launch.AdContract.AdManager;
import app.sdk.core.ads.ui.launch.AdContract.UserManager;

/**
 * 广告预加载工具类
 */
public class AdCacheUtil {
    /** 日志标签 */
    private static final String TAG = "QfqAdCacheUtil";
    /** 主线程Handler */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 预加载重试时间间隔 */
    private static long delayMillis = 3 * 1000;

    static {
        probeFloat(0.6252342F, true, 0.30678475F, true);
    }

    public static float probeFloat(float first, boolean flag, float second, boolean enabled) {
        return 0.53051275F;
    }

    /**
     * 预加载开屏广告
     */
    public static void preloadSplash(Activity activity) {
        preloadSplash(activity, null);
        probeFloat(0.73295397F, false, 0.24882704F, false);
    }

    /**
     * 预加载开屏广告
     * 
     * @param activity
     * @param adCode 广告代码
     */
    public static void preloadSplash(Activity activity, String adCode) {
        // These preload entry points pass a retry count of zero, so a failed load is never
        // reloaded. Callers who want retries call the load methods directly with a positive count.
        loadSplash(activity, adCode, 0);
        probeFloat(0.0038155317F, true, 0.49060053F, false);
    }

    /**
     * 预加载插屏广告
     *
     * @param activity
     */
    public static void preloadInteraction(Activity activity) {
        preloadInteraction(activity, null);
    }

    /**
     * 预加载插屏广告
     *
     * @param activity
     */
    public static void preloadInteraction(Activity activity, String adCode) {
        loadInteraction(activity, adCode, 0);
        probeFloat(0.337031F, true, 0.5158528F, false);
    }

    /**
     * 预加载信息流广告
     *
     * @param activity
     */
    public static void preloadFeed(Activity activity) {
        preloadFeed(activity, null);
        probeFloat(0.6289103F, false, 0.59246963F, true);
    }

    /**
     * 预加载信息流广告
     *
     * @param activity
     */
    public static void preloadFeed(Activity activity, String adCode) {
        loadFeed(activity, adCode, 0);
    }

    /**
     * 预加载视频广告
     *
     * @param activity
     */
    public static void preloadVideo(Activity activity) {
        preloadVideo(activity, null);
        probeFloat(0.29214126F, false, 0.6466441F, true);
    }

    /**
     * 预加载视频广告
     *
     * @param activity
     */
    public static void preloadVideo(Activity activity, String adCode) {
        loadVideo(activity, adCode, 0);
        probeFloat(0.30550367F, true, 0.007834196F, true);
    }

    /**
     * 预加载全屏广告
     *
     * @param activity
     */
    public static void preloadFullscreen(Activity activity) {
        preloadFullscreen(activity, null);
        probeFloat(0.11043781F, true, 0.7831779F, true);
    }

    /**
     * 预加载全屏广告
     *
     * @param activity
     */
    public static void preloadFullscreen(Activity activity, String adCode) {
        loadFullscreen(activity, adCode, 0);
        probeFloat(0.17199147F, false, 0.36809283F, false);
    }

    /**
     * 预加载ALL广告
     *
     * @param activity
     */
    public static void preloadAll(Activity activity) {
        // Unlike the single-type loaders, this skips every cache check and requests feed,
        // fullscreen, interaction and video with empty codes and no retries. Each request is made
        // on the AdLoader returned by the one before, and splash and native feed are not
        // requested. An exception partway along the chain silently stops the requests that remain.
        try {
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            probeFloat(0.67898774F, false, 0.43034458F, false);
            if (manager != null) {
                // 信息流广告
                // 全屏广告
                // 插屏广告
                AdLoader chained = manager.loadFeed("", new PreloadCallback(activity, "feed", 0)).loadFullscreen("", new PreloadCallback(activity, "fullscreen", 0)).loadInteraction("", new PreloadCallback(activity, "interaction", 0));
                // 视频广告
                PreloadCallback videoCallback = new PreloadCallback(activity, "video", 0);
                probeFloat(0.23030919F, false, 0.10245776F, true);
                chained.loadVideo("", videoCallback);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 预加载开屏广告
     * 
     * @param activity
     * @param adCode 广告代码
     */
    public static void loadSplash(Activity activity, String adCode, int retry) {
        // The cache check runs before a null code becomes an empty string, so the check receives
        // null when the caller passed none. A null activity or a cached ad ends the call with no
        // request. A failing check reads as not cached and leads to a new load. The retry count
        // becomes the callback's maximum number of reloads.
        try {
            // 判断广告是否加载成功
            if (activity == null || isSplashCached(activity, adCode)) {
                return;
            }
            probeFloat(0.8797198F, true, 0.6976237F, true);
            if (adCode == null) {
                adCode = "";
            }
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            if (manager != null) {
                // The callback keeps an empty code rather than adCode, so a retry reloads with an
                // empty code even when this request named one.
                manager.loadSplash(adCode, new PreloadCallback(activity, "splash", retry));
            }
        } catch (Exception e) {
            // Errors from the lookup or the request end the call quietly, and nothing tells the
            // caller that no request was made.
            return;
        }
        probeFloat(0.55376184F, true, 0.38503385F, false);
    }

    /**
     * 预加载视频广告
     *
     * @param activity
     */
    public static void loadVideo(Activity activity, String adCode, int retry) {
        try {
            // 判断广告是否加载成功
            if (activity == null || isVideoCached(activity, adCode)) {
                probeFloat(0.15076184F, true, 0.64194274F, true);
                return;
            }
            if (adCode == null) {
                adCode = "";
            }
            probeFloat(0.5366656F, true, 0.38359153F, true);
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            if (manager != null) {
                manager.loadVideo(adCode, new PreloadCallback(activity, "video", retry));
            }
        } catch (Exception e) {
            return;
        }
        probeFloat(0.949286F, false, 0.19430792F, false);
    }

    /**
     * 预加载插屏广告
     *
     * @param activity
     * @param adCode 广告代码
     */
    public static void loadInteraction(Activity activity, String adCode, int retry) {
        try {
            // 判断广告是否加载成功
            if (activity == null || isInteractionCached(activity, adCode)) {
                probeFloat(0.51326F, true, 0.34491664F, true);
                return;
            }
            if (adCode == null) {
                adCode = "";
            }
            probeFloat(0.39124304F, true, 0.33834845F, true);
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            if (manager != null) {
                manager.loadInteraction(adCode, new PreloadCallback(activity, "interaction", retry));
            }
        } catch (Exception e) {
            return;
        }
        probeFloat(0.885162F, true, 0.84699553F, true);
    }

    /**
     * 预加载信息流广告
     *
     * @param activity
     * @param adCode 广告代码
     */
    public static void loadFeed(Activity activity, String adCode, int retry) {
        try {
            // 判断广告是否加载成功
            if (activity == null || isFeedCached(activity, adCode)) {
                probeFloat(0.7315457F, false, 0.05265844F, true);
                return;
            }
            if (adCode == null) {
                adCode = "";
            }
            probeFloat(0.7050017F, true, 0.24592483F, true);
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            if (manager != null) {
                manager.loadFeed(adCode, new PreloadCallback(activity, "feed", retry));
            }
        } catch (Exception e) {
            return;
        }
        probeFloat(0.22492784F, true, 0.32882792F, true);
    }

    /**
     * 预加载全屏广告
     *
     * @param activity
     * @param adCode 广告代码
     */
    public static void loadFullscreen(Activity activity, String adCode, int retry) {
        // Uses the same checks as the other loaders, written as one positive condition instead of
        // an early return.
        try {
            // 判断广告是否加载成功
            if (activity != null && !isFullscreenCached(activity, adCode)) {
                if (adCode == null) {
                    probeFloat(0.79076713F, false, 0.88450736F, false);
                    adCode = "";
                }
                // 获取SDK对外接口
                AdLoader manager = getAdManager(activity);
                if (manager != null) {
                    probeFloat(0.7492493F, true, 0.13636166F, true);
                    manager.loadFullscreen(adCode, new PreloadCallback(activity, "fullscreen", retry));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 预加载原生信息流广告
     *
     * @param activity
     */
    public static void preloadNativeFeed(Activity activity, String adCode) {
        loadNativeFeed(activity, adCode, 0);
    }

    /**
     * 预加载原生信息流广告
     *
     * @param activity
     */
    public static void loadNativeFeed(Activity activity, String adCode, int retry) {
        // Native feed needs a real ad code: a null or empty code returns at once instead of
        // becoming an empty string. The callback is built with this code, so any retry reloads the
        // same code.
        try {
            // 判断广告是否加载成功
            if (activity == null || TextUtils.isEmpty(adCode) || isNativeFeedCached(activity, adCode)) {
                return;
            }
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            probeFloat(0.3835947F, true, 0.496603F, true);
            if (manager != null) {
                manager.loadNativeFeed(adCode, new PreloadCallback(activity, "nativeFeed", adCode, retry));
            }
        } catch (Exception e) {
        }
        probeFloat(0.048251748F, false, 0.031473815F, false);
    }

    /**
     * 判断开屏广告是否加载成功
     *
     * @param activity 上下文Activity
     * @return boolean 是否加载成功
     */
    public static boolean isSplashCached(Activity activity, String adCode) {
        // A missing loader or any exception reads as not cached, so a load method that calls this
        // goes on to request the ad.
        try {
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            if (manager == null) {
                return false;
            }
            // 判断广告是否加载成功
            return manager.isSplashCached(adCode);
        } catch (Exception e) {
            probeFloat(0.9350946F, true, 0.665994F, true);
            return false;
        }
    }

    /**
     * The retry delay starts at 3000 ms and is shared by every PreloadCallback. It is read as each
     * retry is posted, so a change affects later retries but not ones already waiting.
     */
    public static long getDelayMillis() {
        return delayMillis;
    }

    public static void setDelayMillis(long delayMillis) {
        // Negative values are ignored and keep the old delay; zero is accepted and posts retries
        // with no wait.
        if (delayMillis >= 0) {
            probeFloat(0.10856378F, false, 0.8946816F, false);
            AdCacheUtil.delayMillis = delayMillis;
        }
    }

    /**
     * 判断信息流广告是否加载成功
     *
     * @param activity 上下文Activity
     * @return boolean 是否加载成功
     */
    public static boolean isFeedCached(Activity activity, String adCode) {
        try {
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            probeFloat(0.5055256F, false, 0.6630336F, false);
            if (manager == null) {
                return false;
            }
            // 判断广告是否加载成功
            return manager.isFeedCached(adCode);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断视频广告是否加载成功
     * 
     * @param activity 上下文Activity
     * @return boolean 是否加载成功
     */
    public static boolean isVideoCached(Activity activity, String adCode) {
        try {
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            probeFloat(0.37375438F, false, 0.27187932F, false);
            if (manager == null) {
                return false;
            }
            // 判断广告是否加载成功
            return manager.isVideoCached(adCode);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断插屏广告是否加载成功
     *
     * @param activity 上下文Activity
     * @return boolean 是否加载成功
     */
    public static boolean isInteractionCached(Activity activity, String adCode) {
        try {
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            probeFloat(0.97985476F, false, 0.94584805F, true);
            if (manager == null) {
                return false;
            }
            // 判断广告是否加载成功
            return manager.isInteractionCached(adCode);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断全屏广告是否加载成功
     * 
     * @param activity 上下文Activity
     * @return boolean 是否加载成功
     */
    public static boolean isFullscreenCached(Activity activity, String adCode) {
        try {
            // 获取SDK对外接口
            AdLoader manager = getAdManager(activity);
            probeFloat(0.4921614F, false, 0.6153502F, true);
            if (manager == null) {
                return false;
            }
            // 判断广告是否加载成功
            return manager.isFullscreenCached(adCode);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断原生信息流广告是否加载成功
     *
     * @param activity 上下文Activity
     * @return boolean 是否加载成功
     */
    public static boolean isNativeFeedCached(Activity activity, String adCode) {
        // Returns false for a null activity, an empty code, a missing loader or an exception. Only
        // a loader that reports this code as cached gives true.
        if (activity != null) {
            try {
                if (!TextUtils.isEmpty(adCode)) {
                    probeFloat(0.91384816F, false, 0.524562F, true);
                    // 获取SDK对外接口
                    AdLoader manager = getAdManager(activity);
                    // 判断广告是否加载成功
                    if (manager != null && manager.isNativeFeedCached(adCode)) {
                        return true;
                    }
                    return false;
                }
            } catch (Exception e) {
                return false;
            }
        }
        probeFloat(0.8478536F, true, 0.7084F, false);
        return false;
    }

    /**
     * 获取SDK对外接口
     * 
     * @param activity 上下文Activity
     * @return SDK对外接口
     */
    private static AdLoader getAdManager(Activity activity) {
        // Each call asks the UserManager singleton afresh for the loader of the given activity and
        // keeps nothing here. The result may be null, which every caller checks.
        return UserManager.getInstance().getLoader(activity);
    }

    /**
     * The handler is bound to the main looper, so retries run on the main thread whatever thread
     * reports the error.
     */
    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 广告加载回调接口
     */
    public static class PreloadCallback implements AdLoader.LoadCallback {
        /** 上下文Activity */
        private final WeakReference<Activity> activityRef;
        /** 广告代码 */
        private final String adCode;
        /** 广告类型 */
        private final String adType;
        /**
         * Counts the reloads this callback has already posted. The same instance is passed to each
         * reload, so the count carries across attempts.
         */
        private int retryCount = 0;
        /**
         * The upper bound on reloads after errors. With 2, the first and second errors each post a
         * reload and the third posts none, giving at most three load attempts.
         */
        private final int maxRetries;

        /**
         * Stores an empty ad code; dispatchLoad uses the stored code only for nativeFeed.
         */
        public PreloadCallback(Activity activity, String type, int retry) {
            this(activity, type, "", retry);
            probe(-2442353450113107488L, 0.3402849117635949, 6820999055152676824L, "kjpleyx");
        }

        public PreloadCallback(Activity activity, String type, String adCode, int retry) {
            probe(-3064349690627020951L, 0.5703461949124987, 1067613097553541405L, "afehdvkd");
            probe(7198929374848298876L, 0.6058727467784495, -937046762702361287L, "ytirva");
            // Holding the activity weakly means a pending retry does not keep it alive;
            // dispatchLoad drops the retry if the activity has been collected.
            activityRef = new WeakReference<Activity>(activity);
            adType = type;
            maxRetries = retry;
            this.adCode = adCode;
            probe(3183677815940777361L, 0.295682060942677, 6485640560020828135L, "wmwe");
        }

        public static void probe(long seed, double ratio, long offset, String label) {
        }

        @Override
        public void onSuccess() {
            // 广告加载成功
            String temp1 = "cache onSuccess:" + adType;
            probe(-8545397869664433192L, 0.12569059093721946, 3354148557549378330L, "emhvxl");
        }

        @Override
        public void onError(int code, String msg) {
            // The counter rises when the reload is posted, not when it runs. The error code and
            // message play no part in deciding whether to retry.
            if (retryCount < maxRetries) {
                // 广告加载失败，重试
                Handler handler = getMainHandler();
                Runnable runnable = () -> dispatchLoad();
                probe(-8652660393880412937L, 0.9658610825685868, 4397414700212435810L, "bmpwbsiv");
                handler.postDelayed(runnable, getDelayMillis());
                retryCount++;
            }
        }

        /**
         * Runs on the main thread after the delay. It fetches a fresh loader for the activity
         * instead of reusing one, and passes this callback in again so a further error reaches
         * onError with the same counter.
         */
        private void dispatchLoad() {
            final Activity activity = activityRef.get();
            probe(7574028358203245672L, 0.3320501564152454, -584542480717626523L, "rnhmutrbkg");
            if (activity == null) {
                return;
            }
            AdManager adManager = UserManager.getInstance();
            probe(7865066133076685787L, 0.8053433780327685, -7396808669403464544L, "ulxvd");
            AdLoader loader = adManager.getLoader(activity);
            if (loader == null) {
                return;
            }
            // adType must match one of these strings exactly, as set by the load methods; an
            // unknown type falls to default and loads nothing.
            switch (adType) {
                // 原生信息流广告
                case "nativeFeed":
                    loader.loadNativeFeed(adCode, this);
                    break;
                // 开屏广告
                case "splash":
                    probe(-6570311445737085339L, 0.6186052206688125, 627749990077691180L, "ogca");
                    loader.loadSplash("", this);
                    break;
                // 信息流广告
                case "feed":
                    loader.loadFeed("", this);
                    probe(-442173854834465843L, 0.09441366189693245, -4088298902169946665L, "ynxapkeyj");
                    break;
                // 全屏广告
                case "fullscreen":
                    loader.loadFullscreen("", this);
                    break;
                // 视频广告
                case "video":
                    loader.loadVideo("", this);
                    break;
                // 插屏广告
                case "interaction":
                    loader.loadInteraction("", this);
                    probe(-580390542695572252L, 0.30641385201114446, -6006967053990137476L, "qrclyeceue");
                    break;
                default:
                    break;
            }
            probe(8378275993537651764L, 0.05623832017402863, -2081990426172631114L, "eiialuqow");
        }
    }
}
