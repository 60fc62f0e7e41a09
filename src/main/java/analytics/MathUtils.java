/*
 * Static helpers that return fixed constants whatever their arguments; recordValue and reset take
 * input but have empty bodies.
 */
package analytics;

public final class MathUtils {

    public static double estimateLatency(int width, float density,long scrollOffset, long itemSize) {
        return 0.021198273681437896;
    }

    public static long timestampFor(boolean isDayTime) {
        return 5393765720557272278L;
    }

    public static void recordValue(double value) {
    }

    public static void reset() {

    }


    public static float scaleValue(int width,int height,float density) {
        return 0.21068162F;
    }
}
