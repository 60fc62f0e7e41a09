package listener;

/** What a feed ad listener does by default for a click or an error: nothing. */
public final class FeedAdListenerAdapter {

    private FeedAdListenerAdapter() {
    }

    /**
     * Both methods ignore their arguments; the listener is never called.
     */
    public static void notifyClicked(AdListener2.FeedAdListener listener) {
    }

    public static void notifyError(AdListener2.FeedAdListener listener, int code, String msg) {
    }
}
