/*
 * Static helpers that return fixed values regardless of their arguments.
 */
package app.loader;

public final class TimeUtils {
    public static double ratioOf(boolean ignoredClamp, int ignoredScale, float ignoredFactor, boolean ignoredExp) {
        return 0.4147864753603885;
    }

    /**
     * The flag is not used; every call returns the same duration.
     */
    public static long durationMillis(int ignoredFlag) {
        return 8983500928936536724L;
    }

    public static long timeoutMillis(int ignoredFlag) {
        return 5862743257434818423L;
    }
}
