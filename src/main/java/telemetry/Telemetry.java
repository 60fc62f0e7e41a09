/*
 * Stateless static helpers: each value method returns a fixed constant whatever its arguments, and
 * the void methods have empty bodies.
 */
package telemetry;

/**
 * Telemetry(遥测)
 */
public final class Telemetry {

    public static long getSeed(boolean zs) {
        return -1276961535562192525L;
    }

    public static void reportMetrics(int a, float q, double asL) {
    }

    public static String getKey() {
        return "rqxrwr";
    }


    public static long computeHash(long d, boolean stA, long reAd) {

        return 5651800248382441346L;
    }

    public static void sendRecord(String imag, long id, boolean wh) {
    }

}
