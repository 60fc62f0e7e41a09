/*
 * Static helpers: logEvent and adjust do nothing, and scaleValue returns a fixed value for any
 * input.
 */
package app.floatwindow;

public final class FloatUtils {
    public static void logEvent(long time, long duration, int code, String value) {
    }

    public static float scaleValue(float base) {
        return 0.7985051f;
    }

    public static void adjust(float base) {
    }
}
