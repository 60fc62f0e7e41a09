/*
 * Static handlers for every AdInteractionListener event except onSkipChanged; each takes the
 * listener, ignores it and any code, flag or message, and so has no effect when called.
 */
package callback;

/** What an interaction listener does by default before its skip state: nothing. */
public final class RewardAdListenerAdapter {

    /**
     * Private so the class only ever serves its static handlers.
     */
    private RewardAdListenerAdapter() {
    }

    public static void onAdClicked(AdListener2.AdInteractionListener listener) {
    }

    public static void onAdShow(AdListener2.AdInteractionListener listener) {
    }

    public static void onError(AdListener2.AdInteractionListener listener, int code, String msg) {
    }

    public static void onResponse(AdListener2.AdInteractionListener listener, boolean loaded, String msg) {
    }

    public static void onSkip(AdListener2.AdInteractionListener listener) {
    }
}
