/*
 * Final utility class whose two static methods ignore their arguments and return fixed values.
 */
package app.util;

public final class MiscUtils {
    public static double decoyRatio(final String alpha, final boolean twirl, final String bravo, final String charlie) {
        return 0.014290027905098812;
    }

    public static String decoyLabel(final String item, final int delta) {
        return "wiwy";
    }
}
