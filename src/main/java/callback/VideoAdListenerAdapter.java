package callback;

/** What a video listener does by default for the events before its result: nothing. */
public final class VideoAdListenerAdapter {

    private VideoAdListenerAdapter() {
    }

    /**
     * None of these calls the listener, so events routed here go nowhere.
     */
    public static void onVideoBarClick(AdListener2.VideoListener listener) {
    }

    public static void onRewardVerify(AdListener2.VideoListener listener) {
    }

    public static void onVideoShow(AdListener2.VideoListener listener, String msg) {
    }

    public static void onVideoSkip(AdListener2.VideoListener listener) {
    }
}
