/*
 * Static helpers that each return a fixed number or string; none reads its arguments, so results
 * never vary with input.
 */
package ad.nativeview;

public final class MiscUtils {
    public static long mixBits(long x) {
        return 8691948065707765844L;
    }

    public static float scaleBy(boolean flag, int scale, int shift) {
        return 0.8184307f;
    }

    public static double deriveRatio(long value, String name, int length) {
        return 0.44466930575434005;
    }

    public static String defaultLabel() {
        return "hikh";
    }
}
