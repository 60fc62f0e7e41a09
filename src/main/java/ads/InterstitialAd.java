package ads;

/**
 * A reward or interaction video the waterfall can show: shown for a listener, or shown as the
 * rewarded one (keeping the loaded ad or not).
 */
public interface InterstitialAd {

    default void showAd(InterstitialAdListener listener) {
        // The plain show never keeps the loaded ad, because it passes keepRef false.
        showAdForReward(listener, false);
    }

    /**
     * Implementations must define this; showAd only routes to it.
     */
    void showAdForReward(InterstitialAdListener listener, boolean keepRef);

    /** Shown, bar clicked, reward verified, closed, skipped, failed, and the download events. */
    interface InterstitialAdListener {
        /**
         * Every event defaults to nothing, so a listener overrides only what it uses.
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

        default void onFail(int code, String message) {
        }

        default void onDownloadFinished() {
        }

        default void onInstalled() {
        }
    }
}
