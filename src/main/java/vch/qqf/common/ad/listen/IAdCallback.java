package vch.qqf.common.ad.listen;

/** Callbacks of the AdConfig-based ad loads; onResponse reports whether the ad was shown. */
public interface IAdCallback {

    interface IVideoCallback {
        /**
         * The only method a caller must implement; the other events are empty defaults.
         */
        void onResponse(boolean shown, String adCodeId);

        default void onVideoShow(String adCodeId) {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    interface IInteractionAdCallback {
        /**
         * The only method a caller must implement; the other events are empty defaults.
         */
        void onResponse(boolean shown, String adCodeId);

        default void onAdShow(String adCodeId) {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }
    }
}
