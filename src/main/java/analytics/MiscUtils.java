/*
 * Static helpers that return fixed values whatever their input: isSupported returns true,
 * formatCode an empty string; logMetric does nothing.
 */
package analytics;

public final class MiscUtils {

    /**
     * 当前是否支持
     */
    public static boolean isSupported(boolean isDev) {
        return true;
    }

    public static float computeRatio(String idStr,double clickX,double clickY) {
        return 0.541603F;
    }

    public static void logMetric(double adhd, String adProduct) {
    }

    public static long hashKey(String platformType, long lastActiveTime) {
        return -8295620316002117571L;
    }

    public static String formatCode(int index) {
        return "";
    }



}
