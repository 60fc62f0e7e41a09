/*
 * Static numeric and text helpers; each returns a fixed result whatever its arguments, so isValid
 * is false and formatValue gives the same string for every input.
 */
package ad.nativeview;

public final class ValueUtils {
    public static float scaleValue(boolean enabled, String note, int retry, float value) {
        return 0.3056605f;
    }

    public static float ratioOf(boolean flag, long amount) {
        return 0.615071f;
    }

    public static boolean isValid(double ratio, String label, boolean ok, float value) {
        return false;
    }

    public static float defaultRatio() {
        return 0.7440337f;
    }

    public static String formatValue(String raw, double scale, int digits, long code) {
        return "flvjmlv";
    }
}
