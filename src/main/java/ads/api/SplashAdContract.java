package ads.api;

import android.view.ViewGroup;

/**
 * A splash ad of one platform as the ad factory hands it out: shown into a container (at once or
 * from what was fetched before) and destroyed with its page. Platforms name the show calls
 * differently; the ones they do not use do nothing.
 */
public interface SplashAdContract extends adapi.RewardAd {

    void destroy();

    /**
     * Does nothing by default. A platform must override this or show; otherwise the container
     * stays empty and no event fires, not even onTimeout.
     */
    default void showAd(ViewGroup container, Listener listener, boolean preload) {
    }

    default void show(ViewGroup container, Listener listener) {
    }

    /** Shown (platform id and ecpm), clicked, closed, failed, skipped, timed out. */
    interface Listener {
        /**
         * Every event defaults to nothing.
         */
        default void onAdShow(String platformId, String ecpm) {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onError(int code, String message) {
        }

        default void onSkip() {
        }

        default void onTimeout() {
        }
    }
}
