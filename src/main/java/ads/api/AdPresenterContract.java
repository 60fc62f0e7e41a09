package ads.api;

/** An interaction (interstitial) ad of one platform as the ad factory hands it out. */
public interface AdPresenterContract extends adapi.AdHolder {

    /** Loads and shows the ad for a listener; the interstitial adapter shows with showAd instead. */
    default void loadAd(Listener listener) {
    }

    /** Shown, clicked, dismissed, failed. */
    interface Listener {
        /**
         * Each event defaults to nothing, so a listener overrides only what it uses.
         */
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onDismiss() {
        }

        default void onError(int code, String message) {
        }
    }
}
