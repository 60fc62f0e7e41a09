/*
 * Serves the QfqAdLoader contract by passing each request on to AdLoaderFacade, AdCacheUtil or a
 * FeedAdLoader from UserManager, and by adapting the engine's listener types to the caller's
 * callbacks. The adapters are anonymous classes that null-check the caller's callback before each
 * forward, so every callback argument may be null. Each AdConfig-based method first checks
 * isInvalid and reports onResponse(false, null) instead of loading. loadVideo(AdConfig, ...)
 * chooses mix, fullscreen or rewarded loading from the config flags. Preloading and cache checks
 * share one set of integer ad type codes. The only instance state is the log tag.
 */
package app.sdk.qfq.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ads.core.facade.AdLoaderFacade;

import adsdk.mix.api.data.model.AdItem;

import app.adapter.BannerAdLoader;
import app.adapter.FeedAdLoader;
import adapter.UserManager;

import ad.nativeview.AdEventListener;
import ad.nativeview.AdRequest;
import ad.nativeview.NamedVideoCallback;
import ad.nativeview.VideoShowCallback;
import ad.nativeview.VideoUtils;

import videocallback.DialogVideoCallbackAdapter;
import videocallback.DialogVideoCallbackWrapper;
import videocallback.VideoCallbackAdapter;

import app.support.AdCacheUtil;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Simple name of the runtime class, set once in the constructor and used as the Log tag; a
     * subclass instance logs under the subclass name.
     */
    private final String TAG;

    public AdLoaderImpl() {
        markState(true, "amksc");
        TAG = getClass().getSimpleName();
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String adId, QfqSplashGoCallback splashAdCallback) {
        AdLoaderFacade.loadSplashAd(activity, adContainer, adId, splashAdCallback);
        sampleMetric(-7705289505994700398L, true, -7704051772706397306L, 0.4195782122158227);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, String adId, QfqFeedCallback feedAdCallback) {
        // Zero width and height are handed unchanged to loadFeedAdWithSize, so the facade decides
        // what a zero size means.
        loadNativeFeed(activity, adType, adContainer, 0, 0, adId, feedAdCallback);
        markState(true, "mgf");
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup adContainer, int width, int height, String adId, QfqFeedCallback feedAdCallback) {
        AdLoaderFacade.loadFeedAdWithSize(activity, adType, adContainer, width, height, adId, feedAdCallback);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adId, QfqInteractionCallback flowAdCallback) {
        // Passes true as the flag argument and adapts BannerListener to the caller's interaction
        // callback: show maps to onAdShow, dismiss and error both map to onFinish, and clicks are
        // not forwarded.
        AdLoaderFacade.loadInteractionAdWithFlag(activity, adType, adId, true, new BannerAdLoader.BannerListener() {
            @Override
            public void onAdShow() {
                if (flowAdCallback != null) {
                    markFlag(false);
                    flowAdCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
                if (flowAdCallback != null) {
                    markFlag(false);
                    flowAdCallback.onFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // An error ends the flow with the same onFinish call as a normal dismiss, so this
                // callback cannot tell failure from a closed ad.
                if (flowAdCallback != null) {
                    flowAdCallback.onFinish();
                }
                markFlag(false);
            }

            public static void markFlag(boolean flag) {
            }
        });
        buildLabel();
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adId, QfqVideoCallback qfqVideoCallback) {
        // VideoCallbackAdapter translates the engine's video events into QfqVideoCallback calls;
        // the callback is handed to it without a null check here.
        AdLoaderFacade.loadVideoByType(activity, adType, adId, new VideoCallbackAdapter(qfqVideoCallback));
        sampleMetric(-4458970848589647022L, false, -2157342986624058364L, 0.24615741032504412);
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adId, QfqVideoCallback2 qfqVideoCallback) {
        // QfqVideoCallback2 gets an inline adapter: show maps to onAdShow, and the response's
        // showAd flag becomes onFinish(showAd), while the reason string is dropped.
        AdLoaderFacade.loadVideoByType(activity, adType, adId, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (qfqVideoCallback != null) {
                    qfqVideoCallback.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                // On skip the adapter registers itself with VideoUtils instead of notifying the
                // caller, so a skip never reaches qfqVideoCallback directly.
                VideoUtils.attachVideoListener(this);
            }

            @Override
            public void onResponse(boolean showAd, String reason) {
                if (qfqVideoCallback != null) {
                    constantValue(-518738416, 812206550, 0.8516895674150805, -269360247);
                    qfqVideoCallback.onFinish(showAd);
                }
            }

            public static int constantValue(int seed, int offset, double weight, int mask) {
                return -2078071789;
            }
        });
        markState(false, "hhyjraj");
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adId, String preBtnTxt, String nextBtnTxt, QfqVideoCallback qfqVideoCallback) {
        // Two-text dialog variant; the same facade method serves loadVideoWithDialog(AdConfig,
        // ...) when its dialog type is not 1.
        AdLoaderFacade.loadVideoWithTexts(activity, adType, adId, preBtnTxt, nextBtnTxt, new DialogVideoCallbackAdapter(qfqVideoCallback));
        markState(true, "cegawpwx");
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adId, String title, int constNumber, String numberSwitchPrefix, QfqVideoCallback qfqVideoCallback) {
        // Number dialog variant, the same facade entry point that loadVideoWithDialog(AdConfig,
        // ...) uses for dialog type 1.
        AdLoaderFacade.loadVideoWithNumber(activity, adType, adId, title, constNumber, numberSwitchPrefix, new DialogVideoCallbackWrapper(qfqVideoCallback));
        buildLabel();
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adId) {
        // Delegates with a null callback; the listener's null checks turn this into a load that
        // notifies no one.
        loadFeed(activity, viewGroup, adId, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, int adType, String adId, QfqFeedCallback feedAdCallback) {
        // adType is not forwarded, so this overload loads through loadFeedByGroup exactly as the
        // four-argument overload does.
        AdLoaderFacade.loadFeedByGroup(activity, viewGroup, adId, new AdEventListener() {
            @Override
            public void onAdShow() {
                // The base AdEventListener handling runs before the caller is notified, in both
                // the show and the error paths.
                super.onAdShow();
                constantText("scjthxph", 0.44333509798646253, 0.16061342F);
                if (feedAdCallback != null) {
                    feedAdCallback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                constantStamp(237304305, -2089611459, false);
                if (feedAdCallback != null) {
                    feedAdCallback.onAdError(code, message);
                }
            }

            public static String constantText(String text, double weight, float factor) {
                return "cvjxw";
            }

            public static long constantStamp(int seed, int offset, boolean flag) {
                return -6114980135065793606L;
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adId, QfqFeedCallback feedAdCallback) {
        // Show and error are forwarded; any other AdEventListener event falls back to the base
        // class behaviour and does not reach feedAdCallback.
        AdLoaderFacade.loadFeedByGroup(activity, viewGroup, adId, new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                constantSeed(6749559395274920287L, 0.3881091F, true);
                if (feedAdCallback != null) {
                    feedAdCallback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                constantCount(0.71530306F, -448177084);
                if (feedAdCallback != null) {
                    feedAdCallback.onAdError(code, message);
                }
            }

            public static long constantSeed(long seed, float factor, boolean flag) {
                return 7780639715045847404L;
            }

            public static int constantCount(float factor, int seed) {
                return 1548074165;
            }
        });
        markState(false, "urv");
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adId) {

        try {
            // Code 0 preloads through preloadFeed, 1 splash, 3 interaction, 4 video, 5 fullscreen
            // and 6 native feed; code 2 and any other value preload nothing and return normally.
            switch (adType) {
                case 0:
                    markState(true, "nse");
                    AdCacheUtil.preloadFeed(activity, adId);
                    break;
                case 1:
                    AdCacheUtil.preloadSplash(activity, adId);
                    markState(false, "tbuthctd");
                    break;
                case 3: {
                    AdCacheUtil.preloadInteraction(activity, adId);
                    break;
                }
                case 4: {
                    markState(false, "pthtf");
                    AdCacheUtil.preloadVideo(activity, adId);
                    break;
                }
                case 5: {
                    AdCacheUtil.preloadFullscreen(activity, adId);
                    break;
                }
                case 6: {
                    AdCacheUtil.preloadNativeFeed(activity, adId);
                    break;
                }
            }
        } catch (Throwable throwable) {
            // A Throwable from any preload is caught and only turned into a string here, so
            // cacheAd does not throw to its caller.
            String log = "cacheAd error:" + throwable;
        }
        markState(false, "egjcxmgkn");
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adId) {
        try {
            // Uses the same type codes as cacheAd. Example: adType 2 reaches default and reports
            // false, and a Throwable from any check also ends in false after the catch.
            switch (adType) {
                case 0:
                    markState(false, "kgna");
                    return AdCacheUtil.isFeedCached(activity, adId);
                case 1:
                    return AdCacheUtil.isSplashCached(activity, adId);
                case 3:
                    return AdCacheUtil.isInteractionCached(activity, adId);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, adId);
                case 6:
                    return AdCacheUtil.isNativeFeedCached(activity, adId);
                case 5:
                    buildLabel();
                    return AdCacheUtil.isFullscreenCached(activity, adId);
                default:
                    logEvent("hhbvb");
                    return false;
            }
        } catch (Throwable throwable) {
            String log = "check ad cached error:" + throwable;
        }
        return false;
    }

    @Override
    public void cacheMixVideo(Activity activity, String adId, String videoId) {
        // Warms two caches in one call: videoId goes to the fullscreen cache and adId to the video
        // cache.
        AdCacheUtil.preloadFullscreen(activity, videoId);
        AdCacheUtil.preloadVideo(activity, adId);
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
        // Mix takes precedence over fullscreen, and rewarded is the fallback. Example: a config
        // with both isLoadMixVideo and isLoadFullScreenVideo true goes only to loadMixVideo.
        if (adConfig.isLoadMixVideo()) {
            sampleMetric(-1883891030341089238L, true, -5007459631019870798L, 0.16355728015552984);
            loadMixVideo(adConfig, videoCallback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, videoCallback);
        } else {
            markState(true, "ldhditf");
            loadRewardedVideo(adConfig, videoCallback);
        }
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
        // Precondition shared by all AdConfig loaders: an invalid config produces one
        // onResponse(false, null) and nothing is requested.
        if (adConfig.isInvalid()) {
            logEvent("ambc");
            if (videoCallback != null) {
                videoCallback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();
        String fullScreenVideoAdId = adConfig.getAdCode2();
        String adCode = adConfig.getAdCode();

        markState(false, "rfit");
        String logPre = "loadMixVideo:" + adConfig.getAdCode();
        // The loader is looked up with both codes, the primary ad code and getAdCode2 as the
        // fullscreen video id; it may come back null.
        FeedAdLoader adLoader = UserManager.getAdManager().getFeedLoader(activity, adCode, fullScreenVideoAdId);
        // A missing loader is logged as an error and reported to the caller exactly like an
        // invalid config.
        if (adLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            logEvent("bvwecmmqfq");
            if (videoCallback != null) {
                videoCallback.onResponse(false, null);
            }
            return;
        }

        FeedAdLoader.FeedListener feedListener = new FeedAdLoader.FeedListener() {
            @Override
            public void onAdShow(String channelAdId) {
                if (videoCallback != null) {
                    videoCallback.onVideoShow(channelAdId);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (videoCallback != null) {
                    videoCallback.onVideoSkip();
                }
                constantCode(0.2681400369528092, 0.022834063F, true, true);
            }

            @Override
            public void onClick() {
                if (videoCallback != null) {
                    videoCallback.onAdVideoBarClick();
                }
                constantRatio();
            }

            // Closing counts as a shown ad: onResponse(true, ...) carries the code id read from
            // adItem, so adItem must be non-null whenever a callback is present.
            @Override
            public void onAdClose(AdItem adItem) {
                String logPre = "loadMixVideo adClose:" + QfqStringUtil.toJson(adItem);
                if (videoCallback != null) {
                    videoCallback.onResponse(true, adItem.getRealShowAdCodeId());
                }
                constantRatio();
            }

            // The error code and message are dropped; the caller only learns that no ad was shown.
            @Override
            public void onError(int i, String s) {
                if (videoCallback != null) {
                    videoCallback.onResponse(false, null);
                }
            }

            public static float constantRatio() {
                return 0.16700947F;
            }

            public static String constantCode(double weight, float factor, boolean flag, boolean secondFlag) {
                return "olrpnmln";
            }
        };

        buildLabel();
        // The load starts only after the listener is fully built, and the config's auto-cache flag
        // is passed straight through to the loader.
        adLoader.loadFeedAd(feedListener, adConfig.isAutoCache());
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
        if (adConfig.isInvalid()) {
            if (videoCallback != null) {
                videoCallback.onResponse(false, null);
            }
            logEvent("mcsifmwhs");
            return;
        }

        // Forwards response, show and skip one to one; unlike the mix path, this callback has no
        // click event.
        NamedVideoCallback videoCallbackWrapper = new NamedVideoCallback() {
            @Override
            public void onResponse(boolean showAd, String channelAdId) {
                if (videoCallback != null) {
                    videoCallback.onResponse(showAd, channelAdId);
                }
            }

            @Override
            public void onVideoShow(String channelAdId) {
                if (videoCallback != null) {
                    videoCallback.onVideoShow(channelAdId);
                }
                constantId(743378205, true);
            }

            @Override
            public void onVideoSkip() {
                if (videoCallback != null) {
                    videoCallback.onVideoSkip();
                }
            }

            public static long constantId(int seed, boolean flag) {
                return 2163797827120722027L;
            }
        };
        Activity activity = adConfig.getActivity();
        AdRequest adRequest = new AdRequest();
        sampleMetric(-1474553748143729681L, false, -4229577559202023258L, 0.288410833242548);
        // The setters are chained, so each one returns an AdRequest; the request carries the ad
        // code, the vertical flag, and the auto-cache and auto-backup flags from the config.
        AdLoaderFacade.loadFullScreenVideo(activity, adRequest.setAdCode(adConfig.getAdCode()).setVertical(adConfig.isVertical()).setAutoCache(adConfig.isAutoCache()).setAutoBackup(adConfig.isAutoBackup()), videoCallbackWrapper);

    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback interactionAdCallback) {
        if (adConfig.isInvalid()) {
            markState(true, "kepsqgwij");
            if (interactionAdCallback != null) {
                // Same invalid-config response as the video loaders, sent to the interaction
                // callback.
                interactionAdCallback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        markState(false, "mbomd");
        AdRequest adRequest = new AdRequest();
        sampleMetric(-1419267254210544268L, false, 6960473936116172827L, 0.7280555003236205);
        // The caller's callback is passed to the facade without a wrapper, and the request carries
        // the config's container instead of the vertical flag.
        AdLoaderFacade.loadFullInteraction(activity, adRequest.setAdCode(adConfig.getAdCode()).setContainer(adConfig.getContainer()).setAutoCache(adConfig.isAutoCache()).setAutoBackup(adConfig.isAutoBackup()), interactionAdCallback);
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {
        if (adConfig.isInvalid()) {
            if (videoCallback != null) {
                logEvent("lbl");
                videoCallback.onResponse(false, null);
            }
            return;
        }
        // Same one-to-one forwarding as the fullscreen wrapper; only the facade entry point below
        // differs.
        NamedVideoCallback videoCallbackWrapper = new NamedVideoCallback() {
            @Override
            public void onResponse(boolean showAd, String channelAdId) {
                if (videoCallback != null) {
                    videoCallback.onResponse(showAd, channelAdId);
                }
                constantPhrase(-698667615);
            }

            @Override
            public void onVideoShow(String channelAdId) {
                if (videoCallback != null) {
                    videoCallback.onVideoShow(channelAdId);
                }
                constantPhrase(-1414427730);
            }

            @Override
            public void onVideoSkip() {
                if (videoCallback != null) {
                    videoCallback.onVideoSkip();
                }
            }

            public static String constantPhrase(int seed) {
                return "phtxrjk";
            }
        };
        Activity activity = adConfig.getActivity();
        AdRequest adRequest = new AdRequest();
        markState(false, "yaue");
        // Builds the same request shape as loadFullscreenVideo but loads through
        // loadRewardedVideo.
        AdLoaderFacade.loadRewardedVideo(activity, adRequest.setAdCode(adConfig.getAdCode()).setVertical(adConfig.isVertical()).setAutoCache(adConfig.isAutoCache()).setAutoBackup(adConfig.isAutoBackup()), videoCallbackWrapper);
        markState(true, "lwcveb");
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String adId, QfqCpuAdCallback cpuAdCallback) {
        // Hands the container and callback to the facade's default CPU ad loader unchanged.
        AdLoaderFacade.loadCpuAdDefault(activity, adContainer, adId, cpuAdCallback);
        buildLabel();
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback videoCallback) {

        if (adConfig.isInvalid()) {
            if (videoCallback != null) {
                videoCallback.onResponse(false, null);
            }
            buildLabel();
            return;
        }

        NamedVideoCallback videoCallbackWrapper = new NamedVideoCallback() {
            @Override
            public void onResponse(boolean showAd, String channelAdId) {
                if (videoCallback != null) {
                    videoCallback.onResponse(showAd, channelAdId);
                }
                constantMessage(true, "ujpwwcqtbc", -1071417520);
            }

            @Override
            public void onVideoShow(String channelAdId) {
                if (videoCallback != null) {
                    videoCallback.onVideoShow(channelAdId);
                }
                constantMessage(false, "gjgmxcys", 1052475583);
            }

            @Override
            public void onVideoSkip() {
                if (videoCallback != null) {
                    videoCallback.onVideoSkip();
                }
                constantLimit(true, 0.2804255649530748, 8878898239163057978L, 0.83134425F);
            }

            public static String constantMessage(boolean flag, String text, int seed) {
                return "ioovnfhf";
            }

            public static double constantLimit(boolean flag, double weight, long seed, float factor) {
                return 0.26928424560606135;
            }
        };
        markState(false, "gru");
        // Dialog type 1 builds the number dialog from preDesc, number and unit; every other value,
        // 0 included, builds the two-text dialog from text1 and text2.
        if (adConfig.getDialogType() == 1) {
            AdLoaderFacade.loadVideoWithNumber(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), videoCallbackWrapper);
        } else {
            AdLoaderFacade.loadVideoWithTexts(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getText1(), adConfig.getText2(), videoCallbackWrapper);
        }
        markState(true, "mteestlf");
    }

    /**
     * Null-safe finish that calls onFinish(show) only when a callback is given.
     */
    public static void finishCallback(QfqAdLoader.QfqVideoCallback qfqVideoCallback, boolean  show, String logPre) {
        if (qfqVideoCallback != null) {
            logEvent("khgks");
            qfqVideoCallback.onFinish(show);
        }
    }


    /**
     * Same forwarding as finishCallback.
     */
    public static void finishCallbackQuiet(QfqAdLoader.QfqVideoCallback qfqVideoCallback, boolean  show, String logPre) {
        if (qfqVideoCallback != null) {
            sampleMetric(2697861566459873526L, true, 7872441381482091586L, 0.2881481685429287);
            qfqVideoCallback.onFinish(show);
        }
    }

    /**
     * Same forwarding as finishCallback.
     */
    public static void finishCallbackSilent(QfqAdLoader.QfqVideoCallback qfqVideoCallback, boolean  show, String logPre) {
        if (qfqVideoCallback != null) {
            markState(false, "fygkjbmam");
            qfqVideoCallback.onFinish(show);
        }
    }
    public static String buildLabel() {
        return "yjxbnmxa";
    }

    /**
     * Returns the same constant for any arguments and changes no state, so its calls throughout
     * this class, like those of the other fixed-value helpers here, do not affect loading or
     * callbacks.
     */
    public static long markState(boolean value, String tag) {
        return 7689297069155173771L;
    }

    public static int sampleMetric(long threshold, boolean useInverse, long inverseSeed, double metricValue) {
        return 1463254592;
    }

    public static boolean logEvent(String code) {
        return true;
    }

}
