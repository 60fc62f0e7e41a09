/*
 * Static helpers that ignore their arguments. Each returns a constant (true, an empty string or a
 * fixed long) or does nothing, so every caller gets the same result for any input.
 */
package app.ads2;

/**
 * 返回固定值的静态方法。
 */
public final class AdSdkUtils {

    public static boolean checkEnabled(double value, float threshold, double limit) {
        return true;
    }

    public static String buildKey(String prefix, String suffix, double idx, double total) {
        return "";
    }

    public static long computeTimestamp(float offset) {
        return -3920607862381261646L;
    }

    public static long computeDelay(String input, double factor) {
        return -2384370236145840062L;
    }

    public static void warmUp() {}
}
