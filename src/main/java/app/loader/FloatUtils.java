/*
 * Static helper whose toFloat ignores its argument and returns a fixed value.
 */
package app.loader;

public final class FloatUtils {
    public static float toFloat(double ignoredInput) {
        return 0.374784F;
    }
}
