package adcallbacks;

import ads.api.VideoAdShow;

/** A fullscreen video shown for a listener, fresh or from what was loaded before. */
public interface VideoShow extends VideoAdShow {

    void showAd(Listener listener);

    /**
     * reusePreLoaded true shows what was loaded before instead of loading again.
     */
    void showAdInternal(Listener listener, boolean reusePreLoaded);

    /** Shown (ecpm), clicked, closed (slot id), skipped, failed. */
    interface Listener {
        /**
         * The defaults do nothing; override only the events needed.
         */
        default void onAdShow(String ecpm) {
        }

        default void onAdClicked() {
        }

        default void onClose(String slotId) {
        }

        default void onSkip() {
        }

        default void onError(int code, String message) {
        }
    }
}
