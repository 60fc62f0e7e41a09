package ads.api;

/** A fullscreen or interaction video of one platform as the ad factory hands it out. */
public interface VideoAdShow {

    /** Shown, clicked, video ended, dismissed (request ids), skipped, failed. */
    interface ShowListener {
        /**
         * Every event defaults to nothing. BaseInterstitialAd passes the source's ad id as each
         * request id.
         */
        default void onAdShow(String requestId) {
        }

        default void onAdClicked() {
        }

        default void onVideoEnd(String requestId) {
        }

        default void onDismiss(String requestId) {
        }

        default void onSkip() {
        }

        default void onError(int code, String message) {
        }
    }
}
