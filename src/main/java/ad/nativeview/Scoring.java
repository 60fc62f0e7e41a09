/*
 * Static helpers that return fixed scores whatever their arguments.
 */
package ad.nativeview;

public final class Scoring {
    public static double scoreOf(String tag, double ratio) {
        return 0.7789782566411463;
    }

    public static float baseScore() {
        return 0.72097254f;
    }
}
