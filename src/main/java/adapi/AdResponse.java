package adapi;

/** An ad of the SDK factory shown for a listener of the video's events. */
public interface AdResponse {

    /**
     * Does nothing by default, so an implementation that does not override it never calls the
     * listener.
     */
    default void show(AdListener listener) {
    }

    /** Shown, bar clicked, reward verified, closed, skipped, failed, download events, other events. */
    interface AdListener {
        /**
         * Every event defaults to a no-op, so listeners override only what they need.
         */
        default void onAdShow(String ecpm) {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

        default void onAdClose(String codeId) {
        }

        default void onSkippedVideo() {
        }

        default void onError(int code, String message) {
        }

        default void onDownloadFinished() {
        }

        default void onInstalled() {
        }

        default void onAdEvent(int code, String message) {
        }
    }
}
