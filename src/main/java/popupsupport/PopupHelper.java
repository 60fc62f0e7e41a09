package popupsupport;

import java.util.HashMap;
import java.util.Map;

import ad.nativeview.PopupCallback;

/** Holds the callback of each open popup by its origin until the popup reports its result. */
public final class PopupHelper {

    private static final Map<String, PopupCallback> CALLBACKS = new HashMap<>();

    private PopupHelper() {
    }

    /**
     * A null callback clears the origin; a new one replaces any earlier callback for it.
     */
    public static synchronized void setCallback(String from, PopupCallback callback) {
        if (callback == null) {
            CALLBACKS.remove(from);
        } else {
            CALLBACKS.put(from, callback);
        }
    }

    /** Hands the popup's result to the callback set for its origin, once. */
    public static void reportResult(String from, String data) {
        PopupCallback callback;
        synchronized (PopupHelper.class) {
            // Removed under the lock so each result reaches a callback at most once. The callback
            // then runs outside the lock, so a slow one does not hold up other popups.
            callback = CALLBACKS.remove(from);
        }
        if (callback != null) {
            callback.onText(data);
        }
    }
}
