/*
 * Declares every ad operation the framework asks of the app, in two families: calls taking an
 * activity, an ad type from the list below and an ad code, which report through the callback
 * interfaces nested here, and calls taking an AdConfig, which report through IAdCallback. cacheAd
 * and isAdCached take the same activity, type and code as the load calls.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The app's ad loading as the framework sees it. Ad types: 0 feed, 1 splash, 3 interaction,
 * 4 video, 5 fullscreen, 6 native feed.
 */
public interface QfqAdLoader {

    void loadSplash(Activity activity, ViewGroup container, String adId, QfqSplashGoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adId);

    void loadFeed(Activity activity, ViewGroup container, String adId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup container, int adType, String adId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int width, int height, String adId,
                        QfqFeedCallback callback);

    void loadInteraction(Activity activity, int adType, String adId, QfqInteractionCallback callback);

    void loadVideo(Activity activity, int adType, String adId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adId, QfqVideoCallback2 callback);

    /**
     * Mirrors AdConfig's two dialog kinds: this overload passes two texts, the next one the title,
     * number and unit that dialogType 1 uses.
     */
    void loadVideoWithDialog(Activity activity, int adType, String adId, String preBtnText, String nextBtnText,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adId, String title, int number, String unit,
                             QfqVideoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adId, QfqCpuAdCallback callback);

    void cacheAd(Activity activity, int adType, String adId);

    boolean isAdCached(Activity activity, int adType, String adId);

    void cacheMixVideo(Activity activity, String adId, String videoId);

    /**
     * These report through IVideoCallback.onResponse whether the ad was shown; a caller can check
     * config.isInvalid() first to skip a finishing activity or an empty code.
     */
    void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback);

    interface QfqSplashGoCallback {
        void onAdShow(String adCode, String msg);

        void onClick();

        void onClose();

        void onError();
    }

    /**
     * QfqNativeFeedCallback extends this with a generic onAdShow overload, so a native implementer
     * must supply both this no-argument onAdShow and the one that receives the ad.
     */
    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    /** A feed callback that also gets the shown native ad and the user's dislike. */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T nativeAd);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean shown);
    }

    /**
     * Passing this type instead of QfqVideoCallback selects the loadVideo overload that can also
     * report when the ad appears.
     */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean shown);
    }
}
