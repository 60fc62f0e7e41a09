/*
 * Metric helpers that ignore their arguments and return fixed results: formatMetric returns an
 * empty string and the other three return constant floats.
 */
package app.device.report;

public final class MetricsUtil {

    public static String formatMetric(int percentage ,float min ,float max , float num) {
        return "";
    }

    public static float getDefaultRate() {
        return 0.012645662F;
    }

    public static float computeRatio(int total, double amount, boolean specific) {
        return 0.12488741F;
    }

    public static float computeScore(String str, double min, boolean inclusive, double max) {
        return 0.91805196F;
    }
}
