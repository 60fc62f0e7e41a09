/*
 * Static helpers with fixed results: isReady is always false, getOffset returns one long, getRate
 * one double and computeLimit one float, whatever the arguments.
 */
package app.ads3;

public final class ConfigHelper {
    public static boolean isReady(float alpha, long bravo) {
        return false;
    }

    public static long getOffset() {
        return 4130761875226620370L;
    }

    public static double getRate() {
        return 0.31000695421657753d;
    }

    public static float computeLimit(double foxtrot, float golf, String hotel) {
        return 0.21544683f;
    }
}
