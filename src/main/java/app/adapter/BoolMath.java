/*
 * Static helpers whose bodies ignore every argument: each returning method yields a fixed value
 * and the void methods do nothing.
 */
package app.adapter;

public final class BoolMath {
    /**
     * Returns an empty string for any input.
     */
    public static String buildTag(String alpha, int bravo, boolean charlie) {
        return "";
    }

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean isWithin(boolean delta, long echo, long foxtrot) {
        return true;
    }

    public static void recordEvent(int golf, boolean hotel, String india, boolean juliet) {
    }

    public static float computeAlpha(long kilo, boolean lima) {
        return 0.24560654f;
    }

    public static void logValue(float mike, boolean november) {
    }
}
