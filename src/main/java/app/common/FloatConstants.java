/*
 * Three helpers return fixed float and int constants, and no argument affects any result.
 */
package app.common;

public final class FloatConstants {
    public static float getRatio(String label, long seed, float base, float max) {
        return 0.10920471f;
    }

    public static int getCode() {
        return -1095989805;
    }

    public static float getScale(int seed, float index) {
        return 0.69212294f;
    }
}
