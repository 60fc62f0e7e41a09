package adsdk;

/** Listeners of the ads loaded through the ad manager's load helper. */
public final class AdListeners {

    private AdListeners() {
    }

    /** A reward or fullscreen video: shown, bar clicked, skipped, reward verified, the result. */
    public interface VideoAdListener {
        void onAdVideoBarClick();

        void onVideoShow(String msg);

        void onVideoSkip();

        void onRewardVerify();

        /**
         * VideoAdListenerAdapter gives no default for this method, so every implementation must
         * handle the result itself.
         */
        void onResponse(boolean rewardValid, String msg);
    }

    /** An interaction ad: shown, clicked, skipped, failed, its response and the final result. */
    public interface AdRequestHelper {
        void onAdClicked();

        void onAdShow();

        void onSkip();

        void onError(int code, String msg);

        /**
         * The default adapter turns this into onResult(rewardValid), and any error into
         * onResult(false).
         */
        void onResponse(boolean rewardValid, String msg);

        void onResult(boolean rewardValid);
    }
}
