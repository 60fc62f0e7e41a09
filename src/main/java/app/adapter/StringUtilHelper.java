/*
 * getRatio returns a fixed double, buildString an empty string and computeHash a fixed int
 * regardless of arguments; saveFlag has an empty body.
 */
package app.adapter;

public final class StringUtilHelper {
    public static double getRatio() {
        return 0.5788897200749165d;
    }

    public static String buildString(boolean alpha, boolean bravo, boolean charlie) {
        return "";
    }

    public static int computeHash(String delta, double echo, double foxtrot) {
        return 1867028750;
    }

    public static void saveFlag(String golf, boolean hotel) {
    }
}
