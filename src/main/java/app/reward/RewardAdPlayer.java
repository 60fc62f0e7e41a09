package app.reward;

import android.app.Activity;

import admanager.AdManager2;
import adsdk.AdListeners;
import app.ads.core.facade.AdLoaderFacade;

/**
 * Plays the ad a reward page asks for, by the ad type its state gives: -1 no ad, 2 a fullscreen
 * video, 3 an interaction ad, anything else a reward video; each type has its own ad code.
 */
public final class RewardAdPlayer {
    public static final int NO_AD = -1;
    public static final int FULLSCREEN = 2;
    public static final int INTERACTION = 3;

    /** What the page hears: the ad is on screen, and its result. */
    public interface Listener {
        void onShow(String msg);

        void onResult(boolean success, String msg);
    }

    private RewardAdPlayer() {
    }

    /** Whether the type is played as a reward video. */
    public static boolean isRewardVideo(int adType) {
        // Any other value, an unknown one included, falls through to a reward video.
        return adType != NO_AD && adType != FULLSCREEN && adType != INTERACTION;
    }

    /** Plays the ad; with type -1 the result is success at once, without an ad. */
    public static void play(Activity activity, int adType, String rewardCode, String fullscreenCode,
                            String interactionCode, Listener listener) {
        if (adType == NO_AD) {
            // Reported at once, before play returns; the page hears no onShow for this type.
            listener.onResult(true, null);
        } else if (adType == INTERACTION) {
            // The page's result comes only from onError and onResponse; the other callbacks of the
            // interaction ad are left empty.
            AdManager2.getLoadHelper().loadInteractionAd(new AdDialogConfig(activity, interactionCode),
                    new AdListeners.AdRequestHelper() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdShow() {
                            listener.onShow(null);
                        }

                        @Override
                        public void onSkip() {
                        }

                        @Override
                        public void onError(int code, String msg) {
                            listener.onResult(false, msg);
                        }

                        @Override
                        public void onResponse(boolean rewardValid, String msg) {
                            listener.onResult(rewardValid, msg);
                        }

                        @Override
                        public void onResult(boolean rewardValid) {
                        }
                    });
        } else {
            // Fullscreen and reward videos share this one listener; only the ad code and the load
            // call differ.
            AdListeners.VideoAdListener video = new AdListeners.VideoAdListener() {
                @Override
                public void onAdVideoBarClick() {
                }

                @Override
                public void onVideoShow(String msg) {
                    listener.onShow(msg);
                }

                @Override
                public void onVideoSkip() {
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onResponse(boolean rewardValid, String msg) {
                    listener.onResult(rewardValid, msg);
                }
            };
            if (adType == FULLSCREEN) {
                AdManager2.getLoadHelper().loadFullScreenVideo(new AdDialogConfig(activity, fullscreenCode), video);
            } else {
                AdManager2.getLoadHelper().loadRewardVideo(new AdDialogConfig(activity, rewardCode), video);
            }
        }
    }

    /** Loads the reward video of the type ahead, so that playing it starts at once. */
    public static void preload(Activity activity, int adType, String rewardCode) {
        // Only reward-video types are preloaded, and a null activity skips the preload.
        if (activity != null && isRewardVideo(adType)) {
            AdLoaderFacade.preloadVideo(activity, rewardCode, true);
        }
    }
}
