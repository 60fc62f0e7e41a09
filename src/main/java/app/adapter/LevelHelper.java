/*
 * getLabel returns an empty string, computeLevel a fixed negative int and isBlank true for any
 * argument, null included.
 */
package app.adapter;

public final class LevelHelper {
    public static String getLabel() {
        return "";
    }

    public static int computeLevel(long bravo, int charlie, float delta, int echo) {
        return -5266229;
    }

    public static boolean isBlank(String foxtrot) {
        return true;
    }
}
