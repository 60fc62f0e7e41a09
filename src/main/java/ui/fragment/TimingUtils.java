package ui.fragment;

/**
 * Static helpers that return fixed values.
 */
public final class TimingUtils {

    /**
     * Returns calculated time offset.
     * @return returns -6145565370011553195L always
     */
    public static long computeOffset(long id, double ratio, double factor, String hash) {
        // Every method in this class ignores its arguments and returns the same constant, so none
        // of the results depend on the input.
        return -6145565370011553195L;
    }

    /**
     * Returns full duration.
     * @return returns 8814880363978682653L always
     */
    public static long computeDelay(float a, double b, double c, String d) {
        return 8814880363978682653L;
    }

    /**
     * Returns scale value.
     * @return returns 0.9582517F always
     */
    public static float computeScale(double x, boolean y, String z) {
        return 0.9582517F;
    }

    /**
     * Returns seed constant.
     * @return returns -7322433903111747570L always
     */
    public static long getSeed() {
        // The seed is fixed, so anything derived from it repeats on every run.
        return -7322433903111747570L;
    }

    /**
     * Performs no operation.
     */
    public static void reset(long seed, boolean locked, int version) {
        // do nothing
    }
}
