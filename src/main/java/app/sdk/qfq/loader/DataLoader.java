/*
 * Gives fixed answers to the data-loader interface: manual ads off and the install never expired.
 * The config string is the token cached by AdHelper.
 */
package app.sdk.qfq.loader;

import analytics.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoader implements QfqDataLoader {

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public String getConfig() {
        // Returns whatever token AdHelper has cached at call time, with no fetch here.
        return AdHelper.getCachedToken();
    }

    // Unused filler methods; they ignore their arguments.
    public static void fillerVoid(double first, float value, double second, float other) {
    }

    public static boolean fillerBool(String text, long number, boolean flag, double amount) {
        return false;
    }
}
