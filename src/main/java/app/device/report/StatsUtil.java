/*
 * Statistics helpers that ignore their arguments: two return fixed numbers, recordSample does
 * nothing and formatDuration returns an empty string.
 */
package app.device.report;

public final class StatsUtil {

    public static double computeAverage(double value,long frequency,String bigValue) {
        return 0.006254913670145412;
    }

    public static float getSampleRate(int count) {
        return 0.6431345F;
    }

    public static void recordSample(float sampleRate) {
    }

    public static String formatDuration(double seconds, long tolerance) {
        return "";
    }
}
