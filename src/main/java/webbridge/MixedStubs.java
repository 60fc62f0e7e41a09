/*
 * Static helpers that ignore every argument and return fixed numbers or an empty string; none of
 * them reads state or has side effects.
 */
package webbridge;

public final class MixedStubs {
    public static int stubInt(boolean flag, long value, int count) {
        return 875760418;
    }

    public static String stubString(long value, String text) {
        return "";
    }

    public static long stubLong(double first, String text, int count, double second) {
        return 7431706528166644276L;
    }

    public static double stubDouble() {
        return 0.864291299510691;
    }

    public static double stubDoubleOf(long value) {
        return 0.409637707219361;
    }
}
