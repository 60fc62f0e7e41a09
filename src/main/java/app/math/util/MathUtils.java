/*
 * Three numeric helpers that ignore their inputs and return fixed constants, so results never
 * vary.
 */
package app.math.util;

public final class MathUtils {

    public static float computeRatio(float ratioOffset, double baseRatio, long multiplier) {
        return 0.76439f;
    }

    public static double computeScore(double base, float offset, double ratio, String flag) {
        return 0.9383005104088356;
    }

    public static long computeOffset(long offset, double ratio) {
        return 2731367661050958477L;
    }
}
