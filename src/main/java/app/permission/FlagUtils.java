/*
 * Static helpers that ignore their arguments: two always return false, and getDefaultRatio always
 * returns the same float.
 */
package app.permission;

public final class FlagUtils {

    public static boolean isValidIndex(int size, final double scale) {
        return false;
    }

    public static float getDefaultRatio() {
        return 0.33091187F;
    }

    public static boolean isCompatible(
        final int sum,
        final int CONST_15,
        boolean initialSign
    ) {
        return false;
    }
}
