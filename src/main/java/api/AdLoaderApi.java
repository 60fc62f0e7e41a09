/*
 * Declares a page's ad preloader. Each load method takes an ad code or position id and a Callback,
 * and returns the loader so calls can be chained. The is…Ready checks tell, by position id,
 * whether an ad of that kind is waiting, and queryAd gives the EcpmResult for an ad type and
 * position.
 */
package api;

import app.ads.model.EcpmResult;

/** The SDK's preloader of a page: loads ads by kind and code and tells whether one is ready. */
public interface AdLoaderApi {

    EcpmResult queryAd(int type, String posId);

    AdLoaderApi loadSplash(String adCode, Callback listener);

    AdLoaderApi loadAd(String adCode, boolean showImmediately, Callback listener);

    AdLoaderApi loadVideo(String slotId, Callback listener);

    AdLoaderApi loadNative(String slotId, Callback listener);

    AdLoaderApi loadDraw(String posId, Callback listener);

    AdLoaderApi loadInteraction(String posId, Callback listener);

    AdLoaderApi loadBanner(String posId, Callback listener);

    AdLoaderApi loadFeed(String posId, Callback listener);

    boolean isSplashReady(String posId);

    boolean isFeedReady(String posId);

    boolean isVideoReady(String posId);

    boolean isNativeReady(String posId);

    boolean isBannerReady(String posId);

    boolean isDrawReady(String posId);

    boolean isRewardReady(String posId);

    /**
     * This hears the result of one load: onSuccess when the ad is in, or onError with the SDK's
     * code and message.
     */
    interface Callback {
        void onSuccess();

        void onError(int code, String message);
    }
}
