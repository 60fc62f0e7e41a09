package adsdk;

/** What an interaction ad listener does by default: the response and errors end in onResult. */
public final class RewardAdListenerAdapter {

    private RewardAdListenerAdapter() {
    }

    /**
     * By default click, show and skip do nothing and never end the ad.
     */
    public static void onAdClicked(AdListeners.AdRequestHelper listener) {
    }

    public static void onAdShow(AdListeners.AdRequestHelper listener) {
    }

    public static void onSkip(AdListeners.AdRequestHelper listener) {
    }

    public static void onError(AdListeners.AdRequestHelper listener, int code, String msg) {
        // Any error ends as a failed result; code and msg are dropped.
        listener.onResult(false);
    }

    public static void onResponse(AdListeners.AdRequestHelper listener, boolean rewardValid, String msg) {
        // The response alone decides the result; msg is dropped.
        listener.onResult(rewardValid);
    }
}
