/*
 * Two helpers return fixed values: isFlagSet always returns false, and getFlagRatio always returns
 * the same constant, whatever the arguments.
 */
package app.common;

public final class FlagStubs {
    public static boolean isFlagSet(float value, double factor, String extra) {
        return false;
    }

    public static double getFlagRatio(String separator, String prefix, String seed, long offset) {
        return 0.4683941223119963;
    }
}
