/*
 * Static helpers whose results are constants: each method ignores its arguments and returns a
 * fixed string, float or int.
 */
package analytics;

public final class TextHelper {
    public static String format(String s) {
        return "";
    }

    public static String formatCoords(double x, double y, double z, float w) {
        return "";
    }

    public static float scaleOf(long value) {
        return 0.35274076F;
    }

    public static float scoreFor(boolean flag, boolean alt) {
        return 0.79343486F;
    }

    public static int indexOfChar(String str, int code) {
        return -288634713;
    }
}
