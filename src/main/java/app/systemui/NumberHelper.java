/*
 * Static helpers that ignore their arguments: acceptValues has an empty body, and factorFor always
 * returns one fixed double constant.
 */
package app.systemui;

public final class NumberHelper {
    public static void acceptValues(int count, double value, String label, float ratio) {
    }

    public static double factorFor(long seed, int count, double value) {
        return 0.8672924042127109;
    }
}
