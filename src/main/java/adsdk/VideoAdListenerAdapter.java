package adsdk;

/** What a video ad listener does by default for the events before its result: nothing. */
public final class VideoAdListenerAdapter {

    private VideoAdListenerAdapter() {
    }

    /**
     * There is no default for onResponse, so the result is left to each implementation.
     */
    public static void onAdVideoBarClick(AdListeners.VideoAdListener listener) {
    }

    public static void onVideoShow(AdListeners.VideoAdListener listener, String msg) {
    }

    public static void onVideoSkip(AdListeners.VideoAdListener listener) {
    }

    public static void onRewardVerify(AdListeners.VideoAdListener listener) {
    }
}
