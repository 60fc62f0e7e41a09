/*
 * Static helpers returning constants: computeToken gives a fixed long and buildKey the same
 * four-letter string for any arguments.
 */
package app.adapter;

public final class KeyHelper {
    public static long computeToken(boolean alpha, int bravo) {
        return -5222151317877135974L;
    }

    public static String buildKey(double charlie, double delta, float echo, String foxtrot) {
        return "afgr";
    }
}
