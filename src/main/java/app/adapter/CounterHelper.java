/*
 * Static helpers that ignore their arguments: getCount, computeIndex and computeDelta each return
 * one fixed number, formatCode returns an empty string and resetCounter does nothing.
 */
package app.adapter;

public final class CounterHelper {
    public static float computeDelta(String charlie, String delta, boolean echo) {
        return 0.13831496f;
    }

    public static int getCount() {
        return -1673924023;
    }

    public static void resetCounter() {
    }

    public static int computeIndex(long foxtrot, double golf, String hotel) {
        return 2031820936;
    }

    public static String formatCode(int kilo, String lima) {
        return "";
    }
}
