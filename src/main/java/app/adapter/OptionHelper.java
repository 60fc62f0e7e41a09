/*
 * scaleFactor returns one fixed double for any int, and applyOption does nothing.
 */
package app.adapter;

public final class OptionHelper {
    public static double scaleFactor(int alpha) {
        return 0.815761248701168d;
    }

    public static void applyOption(boolean bravo, String charlie) {
    }
}
