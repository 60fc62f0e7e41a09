package ads;

import android.app.Activity;

import org.json.JSONObject;

import app.pay.LoginManager;
import app.reward.RewardAdPlayer;
import app.reward.newcomer.LoadingActivity;
import listener.AdListener2;

/**
 * The ads of the check-in and newcomer reward pages. A page names the ad type from its state
 * (see {@link RewardAdPlayer}) and three ad codes: reward video, fullscreen video, interaction ad.
 * While a video loads the page may cover itself with {@link LoadingActivity}; it goes away as soon
 * as the ad shows or ends.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Members are ad-free. */
    public boolean isAdDisabled() {
        return LoginManager.getInstance().isAdFree();
    }

    /** The server withholds ads from this account. */
    public boolean isAdBlocked() {
        return ads.api.UserManager.getInstance().isBlocked(true);
    }

    /** No ad position may be used: the account is ad-free or blocked. */
    public boolean isAdPositionDisabled() {
        // Either condition alone disables every ad position.
        return isAdDisabled() || isAdBlocked();
    }

    /** Ads may be shown to this account. */
    public boolean isAdAvailable() {
        return !isAdPositionDisabled();
    }

    /** The account's coins, from the last account answer. */
    public int getCoinCount() {
        JSONObject account = user.UserManager.getInstance().getUser();
        return account == null ? 0 : account.optInt("coin");
    }

    /** The ad is on screen: the loading cover goes. */
    public void dismissLoading(Activity activity) {
        LoadingActivity.dismiss();
    }

    /** The video is on screen (or none will come): the loading cover goes. */
    public void showVideoAd(Activity activity) {
        LoadingActivity.dismiss();
    }

    public void preloadRewardVideo(Activity activity, int adType, String rewardCode, String fullscreenCode,
                                   String interactionCode) {
        RewardAdPlayer.preload(activity, adType, rewardCode);
    }

    /** Loads the union reward video ahead, for a page without a reward video of its own. */
    public void preloadDefault(Activity activity) {
        // No listener is given, so the caller learns nothing of the load.
        loader.AdLoader.getInstance().load(activity, null);
    }

    /** Loads the next union reward video ahead after a reward was claimed. */
    public void preloadAd(Activity activity) {
        loader.AdLoader.getInstance().load(activity, null);
    }

    /**
     * Plays the ad of the type: without an ad (type -1) onNoAd runs; a reward video reports to
     * videoListener, the other kinds to showListener.
     */
    public void showRewardVideo(Activity activity, int adType, String rewardCode, String fullscreenCode,
                                String interactionCode, Runnable onNoAd, AdListener2.RewardVideoListener videoListener,
                                AdListener2.AdShowListener showListener) {
        // Checked before anything else: with type -1 only onNoAd runs, and it must then be
        // non-null.
        if (adType == RewardAdPlayer.NO_AD) {
            onNoAd.run();
            return;
        }
        // This decides which listener is used. The other one is never called and may be null.
        boolean video = RewardAdPlayer.isRewardVideo(adType);
        RewardAdPlayer.play(activity, adType, rewardCode, fullscreenCode, interactionCode, new RewardAdPlayer.Listener() {
            @Override
            public void onShow(String msg) {
                if (video) {
                    videoListener.onVideoShow(msg);
                } else {
                    showListener.onAdShow();
                }
            }

            @Override
            public void onResult(boolean success, String msg) {
                // The cover goes on every result, success or not, before the page's listener
                // reacts.
                LoadingActivity.dismiss();
                if (video) {
                    videoListener.onResponse(success, msg);
                } else {
                    showListener.onAdFinished(success);
                }
            }
        });
    }

    /**
     * Plays the ad of the type: a reward video reports to videoListener, the other kinds to
     * rewardListener (onClose with the result); without an ad (type -1) the result is a success.
     */
    public void loadRewardVideo(Activity activity, int adType, String rewardCode, String fullscreenCode,
                                String interactionCode, boolean preloadOnly, Object extra,
                                AdListener2.VideoListener videoListener, AdListener2.RewardListener rewardListener) {
        boolean video = RewardAdPlayer.isRewardVideo(adType);
        // Unlike showRewardVideo, type -1 is not checked here and goes to the player as it is.
        RewardAdPlayer.play(activity, adType, rewardCode, fullscreenCode, interactionCode, new RewardAdPlayer.Listener() {
            @Override
            public void onShow(String msg) {
                if (video) {
                    videoListener.onVideoShow(msg);
                } else {
                    rewardListener.onAdShow();
                }
            }

            @Override
            public void onResult(boolean success, String msg) {
                LoadingActivity.dismiss();
                if (video) {
                    // onRewardVerify comes only on success and always before onResponse.
                    if (success) {
                        videoListener.onRewardVerify();
                    }
                    videoListener.onResponse(success, msg);
                } else {
                    // The other kinds report only through onClose, with the same success flag.
                    rewardListener.onClose(success);
                }
            }
        });
    }

    /** Shows the interaction ad of the type's code (nothing for type -1). */
    public void requestInterstitial(Activity activity, int adType, String rewardCode, String fullscreenCode,
                                    String interactionCode) {
        // Only the interaction code is used, and no result comes back to the caller.
        if (adType != RewardAdPlayer.NO_AD) {
            admanager.AdManager2.getShowHelper().showInteractionAd(activity, interactionCode);
        }
    }

    /** Whether ads may be shown: the account is neither ad-free nor blocked. */
    public boolean isAdEnabled() {
        // The same answer as isAdAvailable; isEnabled below returns it too.
        return !isAdPositionDisabled();
    }

    public boolean isEnabled() {
        return isAdEnabled();
    }
}
