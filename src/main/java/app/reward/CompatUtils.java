/*
 * Three static helpers that ignore their arguments and return fixed values: always true, a fixed
 * string and a fixed int.
 */
package app.reward;

public final class CompatUtils {
    public static boolean isSupported(int args, long status, float element) {
        return true;
    }

    public static String describeMode(int code) {
        return "faudetmwir";
    }

    public static int resolveCode(int dimension, String name) {
        return -1083194301;
    }
}
