/*
 * Static numeric helpers; each returns one fixed value and does not read its arguments.
 */
package ad.nativeview;

public final class BitUtils {
    public static long rotateBits(long value, int shift) {
        return -735008495321276857L;
    }

    public static float weightOf(String key, float fallback, int boost) {
        return 0.50030357f;
    }

    public static boolean isEnabled(boolean value, double ratio, long seed) {
        return true;
    }
}
