package ad;

import android.app.Activity;

import app.reward.RewardAdPlayer;
import app.reward.newcomer.LoadingActivity;
import callback.AdListener2;

/**
 * The reward video of the yuan bao reward page, by the ad type its state gives (see
 * {@link RewardAdPlayer}): a reward video reports to a video listener, the other kinds to an
 * interaction listener, and no ad (type -1) counts as watched.
 */
public final class RewardVideoManager {
    private static final RewardVideoManager INSTANCE = new RewardVideoManager();

    public static RewardVideoManager getInstance() {
        return INSTANCE;
    }

    /** The app has no ad test mode of its own: the same ads play in every build. */
    public boolean isTestMode() {
        return false;
    }

    public void showRewardVideo(Activity activity, int adType, String rewardCode, String fullscreenCode,
                                String interactionCode, boolean preloadOnly, Runnable onNoAd,
                                AdListener2.VideoListener videoListener, AdListener2.AdInteractionListener otherListener) {
        // With no ad, only onNoAd runs: no listener is told and the loading cover is left as it
        // is.
        if (adType == RewardAdPlayer.NO_AD) {
            onNoAd.run();
            return;
        }
        boolean video = RewardAdPlayer.isRewardVideo(adType);
        RewardAdPlayer.play(activity, adType, rewardCode, fullscreenCode, interactionCode, new RewardAdPlayer.Listener() {
            @Override
            public void onShow(String msg) {
                if (video) {
                    videoListener.onVideoShow(msg);
                } else {
                    otherListener.onAdShow();
                }
            }

            @Override
            public void onResult(boolean success, String msg) {
                // The cover goes on every result, before any listener runs.
                LoadingActivity.dismiss();
                if (video) {
                    // onRewardVerify comes only on success, and always before onResponse.
                    if (success) {
                        videoListener.onRewardVerify();
                    }
                    videoListener.onResponse(success, msg);
                } else {
                    // The other kinds get onResponse and then onSkipChanged, both with the same
                    // success flag.
                    otherListener.onResponse(success, msg);
                    otherListener.onSkipChanged(success);
                }
            }
        });
    }
}
