/*
 * computeRatio, computeScale and computeCode return a fixed double, float and int respectively,
 * and each ignores every argument.
 */
package app.ads3;

public final class NumericHelper {
    public static double computeRatio(long alpha, double bravo, float charlie) {
        return 0.4508074641728923d;
    }

    public static float computeScale(double delta, long echo, boolean foxtrot, String golf) {
        return 0.19490027f;
    }

    public static int computeCode(boolean hotel, double india, float juliet) {
        return 1126551380;
    }
}
