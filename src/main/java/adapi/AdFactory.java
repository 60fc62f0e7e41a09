/*
 * Declares one creation method per ad kind; a caller picks the kind by method and passes the
 * request's params and the page (Activity) that will host it. All but loadRewardVideo return a
 * handle for that kind, and the interface holds no state or call order of its own.
 */
package adapi;

import android.app.Activity;

import ads.api.AdInteractionRegistrar;
import ads.api.AdView;
import ads.api.VideoAdHandler;
import ads.api.VideoAdShow;
import app.ads.model.AdRequestParams;

/** The SDK's factory of ads by kind, registered as the app's ad provider. */
public interface AdFactory extends app.adapter.AdProvider {

    RewardAd createRewardAd(AdRequestParams params, String netSource, Activity activity);

    AdManager createAdManager(Activity activity);

    /**
     * Returns nothing: the video's outcome arrives only through the callback.
     */
    void loadRewardVideo(Activity activity, String adCode, RewardCallback callback);

    AdResponse createRewardInteractionAd(AdRequestParams params, Activity activity);

    AdResponse createRewardVideoWithParam(AdRequestParams params, Activity activity);

    AdViewHolder createAdView(Activity activity, String source, String pos);

    AdInteractionRegistrar createFeedAd(AdRequestParams params, Activity activity);

    AdHolder createAdSlot(AdRequestParams params, Activity activity);

    AdHolder createFullScreenAd(AdRequestParams params, Activity activity);

    VideoAdHandler createDrawAd(AdRequestParams params, Activity activity);

    VideoAdHandler createPreloadAd(AdRequestParams params, Activity activity);

    VideoAdShow createInterstitialAd(AdRequestParams params, Activity activity);

    RewardAd createNativeAd(AdRequestParams params, Activity activity);

    /**
     * AdProvider here is this package's own type; the supertype is written out in full as
     * app.adapter.AdProvider, so the two names never clash.
     */
    AdProvider createAdLoader(AdRequestParams params, Activity activity);

    AdView createSplashAd(AdRequestParams params, Activity activity);

    AdView createBannerAd(AdRequestParams params, Activity activity);
}
