/*
 * Static helpers that ignore their arguments and return fixed values; none of them reads state or
 * has side effects.
 */
package webbridge;

public final class LongStubs {
    public static long stubLong() {
        return -6469946998821198787L;
    }

    public static float stubFloat(double value) {
        return 0.61906606f;
    }

    public static long stubLongOf(boolean flag, String text, boolean other, long value) {
        return -1387570881847504226L;
    }

    public static int stubInt(float value) {
        return 855029792;
    }

    public static String stubString(float value) {
        return "";
    }
}
