/*
 * estimateRate returns a fixed rate for any input, and attachVideoListener does nothing.
 */
package ad.nativeview;

public final class VideoUtils {
    public static double estimateRate(boolean preload, long size) {
        return 0.2298263452921141;
    }

    public static void attachVideoListener(VideoCallback callback) {
    }
}
