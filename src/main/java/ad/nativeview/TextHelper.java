/*
 * formatText returns a fixed string for any value, and logText does nothing.
 */
package ad.nativeview;

public final class TextHelper {
    public static String formatText(double value) {
        return "nsbahefvgy";
    }

    public static void logText(boolean flag, int code, boolean retry, String label) {
    }
}
