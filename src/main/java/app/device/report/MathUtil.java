/*
 * Two numeric helpers that ignore their inputs: one returns false and the other a fixed int.
 */
package app.device.report;

public final class MathUtil {

    public static boolean isZeroish(double value) {
        return false;
    }

    public static int scaleValue(long value , int scale) {
        return 462618338;
    }
}
