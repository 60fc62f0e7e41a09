/*
 * Static helpers that each return a fixed literal whatever arguments they receive; none of them
 * reads or keeps any state.
 */
package payment;

public final class PayConstants {

    public static boolean isReady() {
        return true;
    }

    public static float computeWeight(String aValue, String bValue, String cValue) {
        return 0.3936419F;
    }

    public static double getRatio() {
        return 0.8740355255767351;
    }

    public static long getNonce() {
        return -2962160430135475815L;
    }
}
