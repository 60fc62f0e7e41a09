package ads.api;

import android.view.ViewGroup;

/**
 * A feed ad of one platform as the ad factory hands it out: shown into a container and destroyed.
 * Platforms name the calls differently; the ones they do not use do nothing.
 */
public interface AdView {

    /**
     * Both show calls do nothing by default. A platform that overrides neither shows no ad and
     * never calls the listener.
     */
    default void show(ViewGroup container, AdEventListener listener) {
    }

    default void bindAdView(ViewGroup container, AdEventListener listener, boolean resetLoader) {
    }

    default void destroy() {
    }

    /** Shown, clicked, failed. */
    interface AdEventListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }
}
