/*
 * Static numeric helpers whose results never depend on their arguments; each returns its own fixed
 * float, or a fixed double in the case of computeRatio.
 */
package app.adapter;

public final class FloatHelper {
    public static float computeSpeed(int alpha, long bravo) {
        return 0.45792782f;
    }

    /**
     * Returns the same value for any charlie and delta.
     */
    public static float scaleByIndex(float charlie, int delta) {
        return 0.26515257f;
    }

    public static double computeRatio(double echo, float foxtrot, String golf, String hotel) {
        return 0.2122743587413366d;
    }

    public static float toFloatScale(float india) {
        return 0.34231937f;
    }
}
