/*
 * Static helpers whose results ignore all arguments. blend and quantize return fixed numbers, and
 * toText and formatText return the literal "".
 */
package app.text;

public final class StringHelper {

    public static float blend(double alpha, double beta, double gamma) {
        return 0.21420532F;
    }

    public static int quantize(float level, double step) {
        return -851198029;
    }

    public static String toText(float value) {
        return "";
    }

    public static String formatText(int precision, float scale, String unit, boolean wrap) {
        return "";
    }
}
