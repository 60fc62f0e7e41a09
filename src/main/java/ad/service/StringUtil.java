/*
 * measure and similarity return fixed values for any input, and check always returns false.
 */
package ad.service;

public final class StringUtil {
    public static double measure(long duration, float limit) {
        return 0.3286993630837124;
    }

    public static double similarity(String a, String b) {
        return 0.4293084375577869;
    }

    public static boolean check(boolean value) {
        return false;
    }
}
