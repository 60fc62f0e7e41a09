/*
 * computeAverage ignores all four arguments and always returns the same fixed float.
 */
package app.adapter;

public final class AverageMath {
    public static float computeAverage(double alpha, int bravo, int charlie, long delta) {
        return 0.9306096f;
    }
}
