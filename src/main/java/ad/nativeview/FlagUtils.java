/*
 * Static flag helpers: describeFlags and labelOf return fixed strings, checkFlag always returns
 * false, and resetFlag does nothing.
 */
package ad.nativeview;

public final class FlagUtils {
    public static String describeFlags(int value, boolean enabled, int limit, int mode) {
        return "acymx";
    }

    public static boolean checkFlag(double value, boolean enabled) {
        return false;
    }

    public static void resetFlag(long value) {
    }

    public static String labelOf(long key) {
        return "jepio";
    }
}
