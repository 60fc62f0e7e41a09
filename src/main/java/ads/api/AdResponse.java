package ads.api;

import ads.InterstitialAd;

/**
 * A reward video of one platform as the ad factory hands it out: shown (keeping the loaded ad or
 * not). Platforms name the show call differently; the one they do not use does nothing.
 */
public interface AdResponse extends InterstitialAd, adapi.RewardAd, adapi.AdResponse, api.DrawAdContract {

    /**
     * An implementation must override this or requestShow. Otherwise every show path ends here:
     * nothing shows and no event fires.
     */
    default void show(AdListener listener) {
    }

    /**
     * keepRef is dropped when falling back to show.
     */
    default void requestShow(AdListener listener, boolean keepRef) {
        show(listener);
    }

    /** Shows the video for the SDK factory's listener. */
    @Override
    default void show(adapi.AdResponse.AdListener listener) {
        // The SDK listener has no say over keeping the ad: keepRef is always false on this path.
        requestShow(new AdListener() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdClose(String codeId) {
                listener.onAdClose(codeId);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        }, false);
    }

    /** Shows the video for a waterfall listener, which hears every event of the video. */
    @Override
    default void showAdForReward(InterstitialAdListener listener, boolean keepRef) {
        // Only shown, bar click, reward, skip, close and error are forwarded. The listener's
        // onFail, download and install events are never called from here.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdClose(String codeId) {
                listener.onAdClose(codeId);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        };
        // keepRef passes through unchanged, unlike the SDK path, which always gives false.
        requestShow(adListener, keepRef);
    }

    /** Shown (ecpm), bar clicked, reward verified, skipped, closed (code id), failed. */
    interface AdListener {
        default void onAdShow(String ecpm) {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

        default void onSkippedVideo() {
        }

        default void onAdClose(String codeId) {
        }

        default void onError(int code, String message) {
        }
    }
}
