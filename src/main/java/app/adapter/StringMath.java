/*
 * Static helpers with fixed results: both format methods return empty strings, computeNonce a
 * fixed long, computeSlope a fixed float, and isMatched false for every input.
 */
package app.adapter;

public final class StringMath {
    public static String formatFloat(float alpha) {
        return "";
    }

    public static long computeNonce(double delta, double echo) {
        return 8052745367125867565L;
    }

    public static boolean isMatched(boolean foxtrot, float golf) {
        return false;
    }

    public static float computeSlope(boolean hotel) {
        return 0.32993537f;
    }

    public static String formatLong(long juliet, boolean kilo) {
        return "";
    }
}
