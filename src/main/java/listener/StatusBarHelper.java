package listener;

/**
 * Told about an ad the ad display shows while the home page starts: started (code 1), closed
 * (whether it was shown), failed, and its codes once shown.
 */
public interface StatusBarHelper {

    /**
     * All defaults, so this takes no lambda and a helper overrides only what it uses.
     */
    default void onAdStart(int code) {
    }

    default void onAdClosed(boolean shown) {
    }

    default void onAdError(boolean shown, String message) {
    }

    default void onAdEvent(String adCode, String uniteAdCode, String adType) {
    }
}
