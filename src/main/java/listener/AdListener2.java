package listener;

/**
 * Listeners of the app's ads, by kind. Every callback does nothing by default, so a listener
 * overrides only the events it needs.
 */
public final class AdListener2 {

    /**
     * Only a holder for the interfaces below; it has no instances.
     */
    private AdListener2() {
    }

    /** A banner: shown, clicked, dismissed or closed, failed. */
    public interface BannerAdListener {
        /**
         * Every method has a default, so none of these interfaces is functional and a listener
         * cannot be a lambda.
         */
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdDismiss() {
        }

        default void onAdClose() {
        }

        default void onError(int code, String msg) {
        }
    }

    /** A feed (native express) ad: shown, clicked, failed. */
    public interface FeedAdListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }

    /** A self-rendered feed ad: shown (with the ad, or with its type and button text), clicked, disliked, failed. */
    public interface FeedAdListener2 {
        /**
         * Generic in the method, so the caller passes any ad object and an override receives it as
         * an unbounded T.
         */
        default <T> void onAdShow(T ad) {
        }

        /**
         * A separate overload; a listener overriding one of the two onAdShow methods does not get
         * the other's calls.
         */
        default void onAdShow(int type, String buttonText) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        default void onError(int code, String msg) {
        }
    }

    /** A fullscreen video: shown, and whether it was watched to the end. */
    public interface FullscreenListener {
        default void onAdShow() {
        }

        default void onResult(boolean success) {
        }
    }

    /** An interaction (interstitial) ad: shown, clicked, skipped, closed, its response, failed. */
    public interface InteractionListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }

        default void onClosed(boolean rewardValid) {
        }

        default void onResponse(boolean rewardValid, String msg) {
        }

        default void onError(int code, String msg) {
        }
    }

    /** A reward ad as a dialog: shown, clicked, skipped, its response, failed, closed (rewarded or not). */
    public interface RewardListener {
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

        default void onClose(boolean rewardValid) {
        }
    }

    /** A reward video: shown, and whether the reward is valid. */
    public interface RewardVideoListener {
        default void onVideoShow(String msg) {
        }

        default void onResponse(boolean rewardValid, String msg) {
        }
    }

    /** An ad shown on its own: shown, and finished (watched or not). */
    public interface AdShowListener {
        default void onAdShow() {
        }

        default void onAdFinished(boolean success) {
        }
    }

    /** The splash ad: its result and how it finished. */
    public interface SplashListener {
        /**
         * The result code arrives as text, not a number.
         */
        default void onSplashResult(String code, String msg, String data) {
        }

        default void onSplashFinished(int reason) {
        }
    }

    /** A reward or fullscreen video: shown, bar clicked, skipped, reward verified, the result. */
    public interface VideoListener {
        default void onVideoShow(String msg) {
        }

        default void onAdVideoBarClick() {
        }

        default void onVideoSkip() {
        }

        default void onRewardVerify() {
        }

        default void onResponse(boolean rewardValid, String msg) {
        }
    }

    /** A reward video offered for a bigger reward: shown, and whether the reward is valid. */
    public interface VideoRewardListener {
        default void onVideoShow(String msg) {
        }

        default void onResponse(boolean rewardValid, String msg) {
        }
    }
}
