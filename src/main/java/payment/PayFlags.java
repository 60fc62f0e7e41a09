/*
 * Static helpers that return fixed values regardless of their arguments; setDebug has an empty
 * body and stores nothing.
 */
package payment;

public final class PayFlags {

    public static long computeId(double startTime, int startId) {
        return -3769235429100113620L;
    }

    public static boolean isEnabled(long stage, int code, boolean flag) {
        return true;
    }

    public static double getThreshold() {
        return 0.885965723531625;
    }

    public static void setDebug(boolean result) {
    }
}
