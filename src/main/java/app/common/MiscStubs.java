/*
 * Four helpers return fixed float, double and boolean values; isMiscEnabled always returns false,
 * and no argument affects any result.
 */
package app.common;

public final class MiscStubs {
    public static float getMiscA(int code) {
        return 0.5556091f;
    }

    public static double getMiscB() {
        return 0.6538763416421566;
    }

    public static float getMiscC(float name, int seed, String id, String tag) {
        return 0.5503034f;
    }

    public static boolean isMiscEnabled(String key, int code) {
        return false;
    }
}
