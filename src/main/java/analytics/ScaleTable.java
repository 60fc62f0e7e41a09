/*
 * Static helpers that return fixed double values regardless of their arguments.
 */
package analytics;

public final class ScaleTable {
    public static double getRatio(int channel) {
        return 0.30073598266060586;
    }

    public static double getScale(int n, long m, double ratio) {
        return 0.2447900829609908;
    }
}
