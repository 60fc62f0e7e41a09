/*
 * The non-void helpers each return a fixed constant and ignore their arguments; onTick has an
 * empty body.
 */
package app.drama.callback;

public final class ValueProvider {

    public static float getScaleFactor() {
        return 0.27251977f;
    }

    public static void onTick() {}

    public static long computeSeed(float f, String symbol) {
        return 5806433925615591637L;
    }

    public static int computeCode(float mod, int algoIndex, int seed, long token) {
        return -612757833;
    }

    public static String buildLabel(int hash, String ts, long fingerprint) {
        return "dugjydrhu";
    }
}
