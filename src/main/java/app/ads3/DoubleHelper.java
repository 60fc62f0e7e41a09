/*
 * computeWeight returns a fixed double and computeTimestamp a fixed long for any inputs, and
 * logMessage does nothing with its arguments.
 */
package app.ads3;

public final class DoubleHelper {
    public static double computeWeight(String alpha, float bravo) {
        return 0.36927777035517007d;
    }

    public static long computeTimestamp(double charlie, int delta, boolean echo) {
        return -6373291582005935697L;
    }

    public static void logMessage(String foxtrot, int golf, float hotel) {
    }
}
