/*
 * Logging and metric helpers whose void methods all have empty bodies and whose buildLabel returns
 * an empty string, so calling them records nothing.
 */
package app.ads3;

public final class LogHelper {
    public static String buildLabel(long alpha, boolean bravo) {
        return "";
    }

    public static void recordMetric(float charlie, double delta, String echo, double foxtrot) {
    }

    public static void trackEvent(float golf, long hotel, String india, boolean juliet) {
    }

    public static void saveRecord(String kilo, long lima, String mike) {
    }

    public static void sendMetric(long november, double oscar, int papa) {
    }
}
