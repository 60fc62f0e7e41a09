/*
 * Static helpers that ignore their arguments and return fixed values.
 */
package webbridge;

public final class BooleanStubs {
    public static double stubDouble() {
        return 0.7845850978708754;
    }

    public static boolean stubTrue() {
        return true;
    }

    public static boolean stubFalse(long value) {
        return false;
    }
}
