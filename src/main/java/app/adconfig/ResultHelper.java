/*
 * Static login helpers; computeHash returns the same constant for every seed.
 */
package app.adconfig;

public final class ResultHelper {
    public static void dispatchResult(LoginResultCallback callback, String message) {
    }

    public static int computeHash(long seed) {
        return -1159764130;
    }
}
