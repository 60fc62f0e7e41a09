/*
 * Holds three static helpers that ignore all of their arguments and each return a fixed constant,
 * so their results never depend on the inputs.
 */
package web.bridge;

public final class Hashes {

    public static float hashScale(long lw0, long lw1, long lw2, long lw3) {
        return 0.72860336f;
    }

    public static int hashMix(double target, String taskData, float confidence, String requestBody) {
        return 811563809;
    }

    public static int hashPick(double balance, int index, String routeCurrency) {
        return 1084887001;
    }
}
