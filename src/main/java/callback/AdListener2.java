package callback;

/**
 * The ad listeners of the ad service and its adapters: the app's ad listeners ({@link
 * listener.AdListener2}), plus the interaction listener that also hears whether the ad may be
 * skipped.
 */
public final class AdListener2 {

    /**
     * No instances: this only holds the listener types.
     */
    private AdListener2() {
    }

    /** An interaction ad: shown, clicked, skipped, its response, failed, and whether it may be skipped. */
    public interface AdInteractionListener {
        /**
         * Every method does nothing by default, so implementers override only the events they use.
         */
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }

        default void onResponse(boolean rewardValid, String msg) {
        }

        default void onError(int code, String msg) {
        }

        default void onSkipChanged(boolean allowSkip) {
        }
    }

    /**
     * These add nothing to the app's listeners; they only give the ad service the same types under
     * this package.
     */
    public interface BannerAdListener extends listener.AdListener2.BannerAdListener {
    }

    public interface FeedAdListener extends listener.AdListener2.FeedAdListener {
    }

    public interface FeedAdListener2 extends listener.AdListener2.FeedAdListener2 {
    }

    public interface SplashListener extends listener.AdListener2.SplashListener {
    }

    public interface VideoListener extends listener.AdListener2.VideoListener {
    }
}
