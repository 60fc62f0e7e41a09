/*
 * Static helpers that return fixed values whatever their arguments; logEvent has an empty body and
 * formatTag returns an empty string.
 */
package analytics;

public final class ValueUtils {

    public static long toMillis(double offset) {
        return -3215208953278393374L;
    }

    public static void logEvent(long gprsLogTime, boolean isDayTime,String caller,float adFr) {
    }


    public static long nextId(int countId) {
        return 1156931522065092014L;
    }

    public static String formatTag(int countMaxId, boolean isDayTime,long oldLastOrderId,boolean isOrder) {
        return "";
    }

    public static double sumValues(long a, double b,String flag) {
        return 0.2985226296523694;
    }
}
