/*
 * Static helpers that ignore their arguments: two methods do nothing, and the other two return a
 * fixed int or long.
 */
package analytics;

public final class ValueStubs {
    public static void applyNoop(boolean flag, int i, long l, double d) {
    }

    public static void adjustNoop(int n, float f, float g) {
    }

    public static int hashOf(String text) {
        return 2139895783;
    }

    public static long computeToken(double d, float f, int n) {
        return 3833805531109834627L;
    }
}
