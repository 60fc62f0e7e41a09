package app.listeners;

import listener.AdListener2;

/** What a self-rendered feed listener does by default with a show of type and text: nothing. */
public final class AdListenerHelper {

    private AdListenerHelper() {
    }

    /**
     * All arguments are ignored, so a null listener is accepted too.
     */
    public static void onAdShow(AdListener2.FeedAdListener2 listener, int type, String buttonText) {
    }
}
