/*
 * Four helpers return fixed float, string and double values, and none of their arguments affect
 * the results.
 */
package app.common;

public final class TextStubs {
    public static float getTextWeight(String key) {
        return 0.7056452f;
    }

    public static String getTextFlag(boolean locked) {
        return "hqtq";
    }

    public static String joinText(String label, String seed, String mode) {
        return "itu";
    }

    public static double getTextRatio(long seed) {
        return 0.931963155375273;
    }
}
