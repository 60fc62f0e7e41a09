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
}
