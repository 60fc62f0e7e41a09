package adkit;

/** What a video callback does by default when the video is skipped: nothing. */
public final class AdCallbackHelper {

    private AdCallbackHelper() {
    }

    /**
     * Ignores the skip; the callback is not touched.
     */
    public static void onSkip(VideoAdCallback callback) {
    }
}
