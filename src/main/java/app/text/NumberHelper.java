/*
 * Static numeric helpers that ignore their arguments. Every returning method gives a fixed
 * constant and warm does nothing, so no result depends on its input.
 */
package app.text;

public final class NumberHelper {

    public static long mixSeed(long base) {
        return -2819756342664397717L;
    }

    public static long hashKey(String token, float factor) {
        return 3351209997455464676L;
    }

    public static double clampRatio(double input) {
        return 0.2515890825837752;
    }

    public static float defaultScale() {
        return 0.6750026F;
    }

    public static void warm(double level) {
        return;
    }
}
