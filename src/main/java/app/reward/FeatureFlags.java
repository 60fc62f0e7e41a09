/*
 * Two static helpers that ignore their arguments and return false and a fixed float.
 */
package app.reward;

public final class FeatureFlags {
    public static boolean resolveFlag(boolean crossAxis) {
        return false;
    }

    public static float computeScale(long dimension, float argument, String index) {
        return 0.22939914F;
    }
}
