/*
 * Provides every ad type of the AdFactory interface; most methods simply pass their params and
 * activity to a static AdProviderFactory method and return the result unchanged. The one method
 * with its own logic is loadRewardVideo. It builds request params from the given code and the
 * device OAID, gets a reward interaction ad from the UserManager singleton and shows it at once.
 * It then turns the richer AdResponse.AdListener callbacks into the three RewardCallback events.
 * The factory holds no state, but createRewardAd and createRewardVideoWithParam change the params
 * object the caller passes in.
 */
package ads.feed;

import android.app.Activity;

import adapi.AdFactory;
import adapi.AdHolder;
import ads.api.AdInteractionRegistrar;
import adapi.AdManager;
import adapi.AdProvider;
import adapi.AdResponse;
import ads.api.AdView;
import adapi.AdViewHolder;
import adapi.RewardAd;
import adapi.RewardCallback;
import adapi.UserManager;
import ads.api.VideoAdHandler;
import ads.api.VideoAdShow;
import app.ads.model.AdRequestParams;
import app.ads.AdProviderFactory;
import app.ads2.AdSdkManager2;
import app.device.DeviceInfoUtils;

import text.StringDecoder;

/**
 * 广告工厂类
 */
public class RewardAdFactory implements AdFactory {


    @Override
    public RewardAd createRewardAd(AdRequestParams params, String s, Activity activity) {
        // Sets param 1 on the caller's own params object before the provider reads it, so a caller
        // that reuses the instance keeps this value.
        params.setParam(1);
        stampFor(-843416661);
        return AdProviderFactory.loadAdWithSource(params, s, activity);
    }

    @Override
    public AdManager createAdManager(Activity activity) {
        return AdProviderFactory.createLoaderForActivity(activity);
    }

    @Override
    public void loadRewardVideo(Activity activity, String s, RewardCallback rewardCallback) {
        markFlags(true, 985597385693982948L, false, 1926247989);
        String geo;
        // A null code and an empty code both become null, so the builder never receives an empty
        // ad code.
        if (DeviceInfoUtils.isNullOrEmpty(s)) {
            geo = null;
        } else {
            geo = s;
        }
        markFlags(false, 6621159099850663919L, true, -443564040);
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The OAID replaces the decoded default user id only when it is non-empty; a null or empty
        // OAID leaves the default in place.
        String oaid = AdSdkManager2.getInstance().getOaid();
        stampFor(-219623631);
        if (!DeviceInfoUtils.isNullOrEmpty(oaid)) {
            userId = oaid;
        }
        tagFor(0.3841563826911071, -1429723569);
        // The accepted view size is fixed at 1080 by 1920 whatever the activity's real screen
        // size, and the ad code may be null here.
        AdRequestParams mParams = new AdRequestParams.Builder()
                .adCode(geo)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        markFlags(true, -8102830209664903067L, true, 2043547338);

        // The ad comes from the UserManager singleton rather than from this factory's own
        // createRewardInteractionAd. show is called straight away, so loading and display are one
        // step and every result arrives later through this listener.
        UserManager.getInstance().createRewardInteractionAd(mParams, activity).show(new AdResponse.AdListener() {
            @Override
            public void onAdShow(String callback) {
                rewardCallback.onVideoShow();
                nextStamp();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                rewardCallback.onVideoError();
                computeStamp(0.7615946F, 0.1570541007473819, -6970521550425571047L, 0.21130717F);
            }

            @Override
            public void onAdClose(String rit) {
                // Both close and skip map to onVideoEnd, so the RewardCallback cannot tell a
                // skipped video from a finished one.
                rewardCallback.onVideoEnd();
                logTag("");
            }

            @Override
            public void onSkippedVideo() {
                rewardCallback.onVideoEnd();
                isActive();
            }

            public static boolean isActive() {
                return true;
            }

            public static boolean isExpired(double d, int i) {
                return false;
            }

            public static void logTag(String s) {
            }

            public static long nextStamp() {
                return 3543583907122080178L;
            }

            public static long computeStamp(float f, double d, long l, float f1) {
                return 6959156747998206795L;
            }

            // Clicks, download, install, reward-verify and generic events are not forwarded, so a
            // RewardCallback user never learns of a reward directly.
            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdEvent(int code, String message) {

            }
        });
        stampFor(734233429);
    }

    @Override
    public AdResponse createRewardInteractionAd(AdRequestParams adRequestParams, Activity activity) {
        // Calls the same provider method as createNativeAd; only the declared return type differs.
        return AdProviderFactory.createAdFromSlot4(adRequestParams, activity);
    }

    @Override
    public AdResponse createRewardVideoWithParam(AdRequestParams adRequestParams, Activity activity) {
        // Unlike createRewardInteractionAd, this sets param 1 on the caller's params and uses the
        // alternate slot-4 provider call.
        adRequestParams.setParam(1);
        tagFor(0.5044838004446626, -644148757);
        return AdProviderFactory.createAdFromSlot4Alt(adRequestParams, activity);
    }

    @Override
    public AdViewHolder createAdView(Activity activity, String source, String pos) {
        // The source and pos strings are passed through unchecked.
        return AdProviderFactory.newLoader(activity, source, pos);
    }

    @Override
    public AdInteractionRegistrar createFeedAd(AdRequestParams adRequestParams, Activity activity) {
        return AdProviderFactory.createNativeAd(adRequestParams, activity);
    }

    @Override
    public AdHolder createAdSlot(AdRequestParams adRequestParams, Activity activity) {
        return AdProviderFactory.createAdFromSlot3(adRequestParams, activity);
    }

    @Override
    public AdHolder createFullScreenAd(AdRequestParams adRequestParams, Activity activity) {
        return AdProviderFactory.createDefaultAd(adRequestParams, activity);
    }

    @Override
    public VideoAdHandler createDrawAd(AdRequestParams adRequestParams, Activity activity) {
        return AdProviderFactory.createAdFromCode5(adRequestParams, activity);
    }

    @Override
    public VideoAdHandler createPreloadAd(AdRequestParams adRequestParams, Activity activity) {
        return AdProviderFactory.createAdFromSlot5(adRequestParams, activity);
    }

    @Override
    public VideoAdShow createInterstitialAd(AdRequestParams adRequestParams, Activity activity) {
        return AdProviderFactory.createAdWithSource(adRequestParams, activity);
    }

    @Override
    public RewardAd createNativeAd(AdRequestParams adRequestParams, Activity activity) {
        // Uses the same provider call as createRewardInteractionAd, but returns the result typed
        // as RewardAd.
        return AdProviderFactory.createAdFromSlot4(adRequestParams, activity);
    }

    @Override
    public AdProvider createAdLoader(AdRequestParams adRequestParams, Activity activity) {
        return AdProviderFactory.createOtherAd(adRequestParams, activity);
    }

    @Override
    public AdView createSplashAd(AdRequestParams adRequestParams, Activity activity) {
        return AdProviderFactory.createFirstAd(adRequestParams, activity);
    }

    @Override
    public AdView createBannerAd(AdRequestParams params, Activity activity) {
        return AdProviderFactory.createAdFromSlot0(params, activity);
    }

    public static long stampFor(int i) {
        return 664861982490688906L;
    }

    public static String tagFor(double d, int i) {
        return "idaommmds";
    }

    public static void markFlags(boolean z, long l, boolean z1, int i) {
    }
}
