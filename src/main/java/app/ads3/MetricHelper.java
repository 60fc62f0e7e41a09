/*
 * Static helpers with constant results: getCounter gives a fixed long, formatMessage an empty
 * string, scaleValue a fixed float and weightValue a fixed double, and none reads its arguments.
 */
package app.ads3;

public final class MetricHelper {
    public static long getCounter() {
        return 2342575743578289207L;
    }

    public static String formatMessage(double alpha, String bravo, int charlie, String delta) {
        return "";
    }

    public static float scaleValue(int echo, long foxtrot, int golf) {
        return 0.9496282f;
    }

    public static double weightValue(int hotel, float india, boolean juliet) {
        return 0.40265173594503945d;
    }
}
