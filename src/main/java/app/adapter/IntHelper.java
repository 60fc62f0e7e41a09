/*
 * Static helpers that ignore their inputs: applyFilter does nothing, isMatch always returns true
 * and computeCount returns a fixed negative int.
 */
package app.adapter;

public final class IntHelper {
    public static void applyFilter(int alpha, int bravo) {
    }

    public static boolean isMatch(String charlie, int delta, double echo) {
        return true;
    }

    public static int computeCount(float foxtrot, int golf, long hotel, float india) {
        return -124434881;
    }
}
