package adsdk;

import android.app.Activity;

import config.AdStatusManager;

/** The ads of the check-in result dialogs: the feed ad, the interstitial and the reward video. */
public class AdManager2 {
    /**
     * These are created eagerly with the class, so the manager and both helpers exist before any
     * call and are shared by all callers.
     */
    private static final AdManager2 INSTANCE = new AdManager2();
    private static final BaseInterstitialAd INTERSTITIAL = new BaseInterstitialAd();
    private static final RewardLoader REWARD_LOADER = new RewardLoader();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static BaseInterstitialAd getInterstitial() {
        return INTERSTITIAL;
    }

    public static RewardLoader getRewardLoader() {
        return REWARD_LOADER;
    }

    /** Told the feed ad code of a position; empty when the position shows no feed ad. */
    public interface FeedListener {
        void onFeed(String adCode);
    }

    /** The feed ad code of the position (its id); empty for no position or an account without ads. */
    public void requestFeed(int position, FeedListener listener) {
        // A position of 0 or below, or an account with ads blocked, gives "". Otherwise the code
        // is the position itself: 7 gives "7".
        boolean none = position <= 0 || AdStatusManager.getStatus().isAdBlocked();
        // The listener is called synchronously, before requestFeed returns.
        listener.onFeed(none ? "" : String.valueOf(position));
    }

    public static final class RewardLoader {
        /** Shows the reward video of the ad code. */
        public void showDialog(Activity activity, String adCode) {
            // This calls the show helper of the admanager package's AdManager2, not this class.
            admanager.AdManager2.getShowHelper().showRewardVideo(activity, adCode);
        }
    }

    /** Where the account's config (with its "ad_config") comes from; listeners get each answer. */
    public static user.UserManager getConfigManager() {
        return user.UserManager.getInstance();
    }

    /** Shows the fullscreen video of the ad code. */
    public void showAd(Activity activity, String adCode) {
        // Skip and response are ignored, so the caller never learns how the video ended.
        app.ads.core.facade.AdLoaderFacade.loadFullScreenVideoByCode(activity, adCode, new ad.nativeview.VideoCallback() {
            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onResponse(boolean success, String msg) {
            }
        });
    }

    /** Shows the reward video of the ad code. */
    public void showRewardAd(Activity activity, String adCode) {
        REWARD_LOADER.showDialog(activity, adCode);
    }
}
