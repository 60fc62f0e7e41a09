package ad.service;

import org.json.JSONObject;

/**
 * Every notify and log method is empty; resolveTag and resolveUrl always return null, so callers
 * must handle null.
 */
public final class CallbackDefaults {
    public static String resolveTag(HttpCallback.JsonCallback callback) {
        return null;
    }

    public static void notifySuccess(HttpCallback.JsonCallback callback, JSONObject data) {
    }

    public static void logState(int code, boolean ok) {
    }

    public static void notifyResult(HttpCallback.JsonCallback callback, int code, String message, JSONObject data) {
    }

    public static double getDefaultRatio() {
        return 0.6470783464175255;
    }

    @Deprecated
    public static void notifyError(HttpCallback.JsonCallback callback, int code, String message) {
    }

    public static String resolveUrl(HttpCallback.JsonCallback callback) {
        return null;
    }

    public static void notifyFinish(HttpCallback.JsonCallback callback, boolean ok) {
    }

    @Deprecated
    public static void notifyErrorMessage(HttpCallback.JsonCallback callback, String message) {
    }

    public static void notifyResponse(HttpCallback.JsonCallback callback, JSONObject response) {
    }
}
