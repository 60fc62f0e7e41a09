/*
 * Policy checker whose onBlocked does nothing; computeRatio returns one fixed number for any
 * arguments, and both reporting helpers do nothing.
 */
package app.floatwindow;

import app.ads3.AdPolicyChecker;

public class FloatConfig extends AdPolicyChecker {
    @Override
    public void onBlocked() {
    }

    public static double computeRatio(float first, float second, int limit, int min) {
        return 0.07428011310538507;
    }

    public static void reportEvent(boolean enabled, int result, long time, String error) {
    }

    public static void recordDelay(String error, long time) {
    }
}
