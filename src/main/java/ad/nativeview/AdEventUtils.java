/*
 * Static helpers around AdEventListener2. The listener methods take no action, and mixSeed and
 * isReady return fixed values whatever they are given.
 */
package ad.nativeview;

public final class AdEventUtils {
    public static long mixSeed(int value, float scale, long seed) {
        return 975827552585983382L;
    }

    public static boolean isReady(double seed) {
        return true;
    }

    public static void logEvent(double value, String format, boolean success) {
    }

    public static void logPair(String a, String b) {
    }

    public static void attachListener(AdEventListener2 listener, String tag) {
    }

    public static void detachListener(AdEventListener2 listener) {
    }

    public static void clearListener(AdEventListener2 listener) {
    }
}
