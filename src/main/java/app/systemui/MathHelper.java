/*
 * Static helpers that ignore their arguments: two return fixed double constants, and applyOffset
 * has an empty body.
 */
package app.systemui;

public final class MathHelper {
    public static double getDefaultRatio() {
        return 0.21990798504745346;
    }

    public static void applyOffset(float offset, int index, float extra, String label) {

    }

    public static double computeScale(float factor, double base, String label, double bound) {
        return 0.8930717646133548;
    }
}
