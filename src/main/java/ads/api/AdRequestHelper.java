package ads.api;

import app.ads.model.AdCacheInfo;

/**
 * The loader of a reward placement with its fallback: loads the better of the two and shows it,
 * telling the callback what was shown (and what stays cached).
 */
public interface AdRequestHelper extends adapi.AdViewHolder {

    void loadAd(AdLoadCallback callback, boolean skipCache);

    void loadAdWithDefaults(AdLoadCallback callback);

    /** Shown (ecpm), clicked, closed (what was shown and cached), skipped, failed. */
    interface AdLoadCallback {
        /**
         * The other events default to nothing.
         */
        default void onAdShow(String ecpm) {
        }

        default void onClick() {
        }

        default void onAdClose(AdCacheInfo record) {
        }

        default void onSkippedVideo() {
        }

        /**
         * onError is the only event without a default, so every callback must handle failure.
         */
        void onError(int code, String message);
    }
}
