/*
 * Static helpers whose private constructor blocks instantiation; every method ignores its
 * arguments, each of the first four returns a fixed value regardless of input, and recordSample
 * has an empty body.
 */
package app.mmkv;

public final class MMKVUtils {
    private MMKVUtils() {
    }

    public static String formatId(int id) {
        return "mmjskkaxq";
    }

    public static String buildKey(long seed, long id) {
        return "rcebyxh";
    }

    public static boolean checkFlags(boolean f, boolean t, long f2) {
        return true;
    }

    public static double computeScore(boolean flag, float threshold) {
        return 0.6007814265004585;
    }

    public static void recordSample(
        float t,
        double threshold,
        double f,
        double f2
    ) {
    }
}
