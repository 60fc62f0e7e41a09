package support;

import java.util.HashMap;
import java.util.Map;

import response.ResponseCallback;

/** Result callbacks of dialogs opened for a result, kept by the opener's key until the result comes. */
public final class StringUtil {
    private static final Map<String, ResponseCallback> CALLBACKS = new HashMap<>();

    private StringUtil() {
    }

    public static synchronized void registerCallback(String key, ResponseCallback callback) {
        if (key != null && callback != null) {
            // A later registration under the same key replaces the earlier one; a null key or
            // callback is dropped.
            CALLBACKS.put(key, callback);
        }
    }

    /** Hands the result to the callback registered under key, once. */
    public static void putResult(String key, String result) {
        ResponseCallback callback;
        synchronized (StringUtil.class) {
            // Removed under the lock so two results for one key reach the callback only once.
            callback = CALLBACKS.remove(key);
        }
        if (callback != null) {
            // Called outside the lock, on the thread that delivered the result.
            callback.onResult(result);
        }
    }
}
