/*
 * Static counterparts of JsonCallback's default methods, for an override that needs to fall back
 * to the default. The forwarding helpers call the next hook on the callback object itself, so any
 * later override still runs. For example, a callback that overrides only onError(String) and
 * receives onFailure(500, "timeout", body) ends in that override with "timeout" alone, the code
 * and body having been dropped.
 */
package ad.service;

import org.json.JSONObject;

/**
 * Every notify and log method is empty; resolveTag and resolveUrl always return null, so callers
 * must handle null.
 * <p>
 * The on... and get... methods are the default behaviour of {@link HttpCallback.JsonCallback}'s
 * methods, for callbacks that override a method only to hand on to it: each failure hook hands
 * on to the next one (onFailure, onFail, onErrorWithData, onError with code, onError with
 * message), the other hooks do nothing and the keys and names are null (the request's default).
 */
public final class CallbackDefaults {
    public static String resolveTag(HttpCallback.JsonCallback callback) {
        return null;
    }

    /**
     * The empty methods never dereference their callback, so a null argument causes no exception,
     * unlike the forwarding helpers below.
     */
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

    /**
     * Throws NullPointerException for a null callback. Call it only from an onFailure override:
     * called from onFail, it would call onFail on the same object again and never return.
     */
    public static void onFailure(HttpCallback.JsonCallback<?> callback, int code, String message, JSONObject data) {
        callback.onFail(code, message, data);
    }

    /**
     * Only for use inside onFail; called from onErrorWithData, it would recurse in the same way.
     */
    public static void onFail(HttpCallback.JsonCallback<?> callback, int code, String message, JSONObject data) {
        callback.onErrorWithData(code, message, data);
    }

    /**
     * Reaches the three-argument onError, so a callback that overrides that overload still sees
     * the body.
     */
    public static void onErrorWithData(HttpCallback.JsonCallback<?> callback, int code, String message, JSONObject data) {
        callback.onError(code, message, data);
    }

    /**
     * The code is dropped here: 404 with "not found" reaches onError(String) as just "not found".
     */
    public static void onError(HttpCallback.JsonCallback<?> callback, int code, String message) {
        callback.onError(message);
    }

    /**
     * Forwards exactly like the two-argument onError helper above.
     */
    public static void onErrorDefault(HttpCallback.JsonCallback<?> callback, int code, String message) {
        callback.onError(message);
    }

    /**
     * Matches the empty default of onError(String); a failure routed here is discarded.
     */
    public static void onError(HttpCallback.JsonCallback<?> callback, String message) {
    }

    public static void onErrorMessageDefault(HttpCallback.JsonCallback<?> callback, String message) {
    }

    /**
     * Does nothing for either value of success, as the interface default does.
     */
    public static void onFinish(HttpCallback.JsonCallback<?> callback, boolean success) {
    }

    public static void onResponse(HttpCallback.JsonCallback<?> callback, JSONObject response) {
    }

    public static void onResponseDefault(HttpCallback.JsonCallback<?> callback, JSONObject response) {
    }

    public static void onExtResponse(HttpCallback.JsonCallback<?> callback, JSONObject data) {
    }

    public static void onExtResponseDefault(HttpCallback.JsonCallback<?> callback, JSONObject data) {
    }

    public static void notifyExtResponse(HttpCallback.JsonCallback<?> callback, JSONObject data) {
    }

    /**
     * getTag, getTagDefault and tagOf are interchangeable; each gives null.
     */
    public static String getTag(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getTagDefault(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String tagOf(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getName(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String nameOf(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getKey(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getUrlDefault(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getRequestTag(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getRequestKey(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getRequestName(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getDescription(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getLabel(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getCacheKey(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    /**
     * These four key getters mirror getCodeKey, getDataKey, getMessageKey and getResultKey in
     * JsonCallback, and none of them reads the callback.
     */
    public static String getCodeKey(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getDataKey(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getMessageKey(HttpCallback.JsonCallback<?> callback) {
        return null;
    }

    public static String getResultKey(HttpCallback.JsonCallback<?> callback) {
        return null;
    }
}
