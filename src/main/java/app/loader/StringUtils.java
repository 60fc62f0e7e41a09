/*
 * label ignores its argument and returns the same fixed prefix each call.
 */
package app.loader;

public final class StringUtils {
    public static String label(double ignoredInput) {
        String prefix = "atl";

        return prefix;
    }
}
