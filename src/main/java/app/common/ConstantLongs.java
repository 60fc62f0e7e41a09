/*
 * Supplies a fixed long value; getSeedLong ignores all four of its arguments.
 */
package app.common;

public final class ConstantLongs {
    public static long getSeedLong(float minDelta, String sourceLabel, boolean enabled, String tag) {
        return 9118986959920411557L;
    }
}
