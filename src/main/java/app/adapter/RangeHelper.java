/*
 * Static checks with fixed answers: isEmptyText returns false and checkRange true for any input,
 * pickIndex returns one fixed int and resetState does nothing.
 */
package app.adapter;

public final class RangeHelper {
    public static boolean isEmptyText(String alpha) {
        return false;
    }

    public static boolean checkRange(int bravo, long charlie, int delta) {
        return true;
    }

    public static void resetState() {
    }

    public static int pickIndex(boolean echo, double foxtrot, long golf) {
        return 1367977417;
    }
}
