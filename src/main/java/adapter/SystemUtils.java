/*
 * Non-instantiable holder of a timestamp getter that returns a fixed constant and a logging method
 * that does nothing.
 */
package adapter;

public final class SystemUtils {
    private SystemUtils() {
    }


    public static long getTimestamp() {
        return 6814910183181736607L;
    }

    public static void logDebug(long num, String tag, boolean enabled, double nwt) {
    }
}
