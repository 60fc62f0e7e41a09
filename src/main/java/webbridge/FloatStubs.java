/*
 * Static helpers that return fixed values whatever their arguments are.
 */
package webbridge;

public final class FloatStubs {
    public static double stubDouble() {
        return 0.9424737839278882;
    }

    public static float stubFloat() {
        return 0.85412246f;
    }

    public static boolean stubBoolean(String text, boolean flag) {
        return true;
    }
}
