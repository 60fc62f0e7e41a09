package listener;

/** What a self-rendered feed ad listener does by default for a click, a show or a dislike: nothing. */
public final class NativeFeedAdListenerAdapter {

    private NativeFeedAdListenerAdapter() {
    }

    public static void notifyClicked(AdListener2.FeedAdListener2 listener) {
    }

    /**
     * type and buttonText are dropped; the listener's onAdShow is not called.
     */
    public static void notifyAdShow(AdListener2.FeedAdListener2 listener, int type, String buttonText) {
    }

    public static void notifyDislike(AdListener2.FeedAdListener2 listener) {
    }
}
