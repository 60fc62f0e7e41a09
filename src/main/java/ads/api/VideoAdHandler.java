package ads.api;

/** A reward or draw video of one platform as the ad factory hands it out: shown for a listener. */
public interface VideoAdHandler {

    void show(VideoAdListener listener);

    void showVideo(VideoAdListener listener, boolean showBar);

    /** The waterfall's name for showVideo. */
    default void showVideoAd(VideoAdListener listener, boolean muted) {
        // The second flag passes through unchanged as showBar.
        showVideo(listener, muted);
    }

    /** Shown, bar clicked, video ended, skipped, failed. */
    interface VideoAdListener {
        /**
         * Every event defaults to nothing, so a listener overrides only what it uses.
         */
        default void onAdShow(String type) {
        }

        default void onAdVideoBarClick() {
        }

        default void onVideoEnd(String type) {
        }

        default void onSkippedVideo() {
        }

        default void onAdClose(String requestId) {
        }

        default void onError(int code, String message) {
        }
    }
}
