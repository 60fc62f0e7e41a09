package listener;

/** What a video ad listener does by default for the events before its result: nothing. */
public final class VideoAdListenerAdapter {

    private VideoAdListenerAdapter() {
    }

    public static void notifyBarClick(AdListener2.VideoListener listener) {
    }

    /**
     * Ignores the listener; its onRewardVerify is never called from here.
     */
    public static void notifyRewardVerify(AdListener2.VideoListener listener) {
    }

    public static void notifySkip(AdListener2.VideoListener listener) {
    }
}
