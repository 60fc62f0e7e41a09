package app.support;

import app.ads2.AdSdkManager2;
import analytics.AdHelper;

/**
 * Feature switch helper delegating to AdHelper and AdSdkManager2.
 */
public class AdSwitch {

    /**
     * These are pure pass-throughs; the values and their meaning come from AdHelper and
     * AdSdkManager2.
     */
    public static int getSettingCode() {
        return AdHelper.getAgreedFlag();
    }

    public static boolean isFeatureEnabled() {
        return AdSdkManager2.getInstance().isFtEnabled();
    }

    public static boolean isAlternateFeatureEnabled() {
        return AdSdkManager2.getInstance().isAftEnabled();
    }

    public static int getSettingValue() {
        return AdHelper.getEnabledFlag();
    }

    public static String constantText(long seed, String text) {
        return "vvjhsc";
    }

    public static void noop() {
    }

    /** Whether ads (and the coin rewards that come with them) are on: off for members, who are ad-free. */
    public static boolean isEnabled() {
        return !app.pay.LoginManager.getInstance().isAdFree();
    }

    public static boolean isAdEnabled() {
        return isEnabled();
    }

    /** The ad config's switches as the SDK info carries them. */
    public static int getTurn() {
        return AdHelper.getTurn2();
    }

    public static int getAdTurn() {
        return AdHelper.getAdTurn2();
    }

    /** The app runs in its normal (not review) mode. */
    public static boolean isAppOpen() {
        return isFeatureEnabled();
    }

    /** The switch value the launch page shows next to the version (debug builds). */
    public static int getValue() {
        return getTurn();
    }
}
