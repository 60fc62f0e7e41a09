package module;

import org.json.JSONObject;

/** The app's HTTP module: GET and POST requests to a base URL and path, answered to a JSON callback. */
public interface HttpCallback {

    String getName();

    String getVersion();

    <T> void postRequest(String baseUrl, String path, JSONObject params, JsonCallback<T> callback);

    <T> void getRequest(String baseUrl, String path, JSONObject params, JsonCallback<T> callback);

    /** The answer of a request: parsed model, raw response, "ext", errors, the end. */
    interface JsonCallback<T> {
        /**
         * Every callback must name the class its parsed model is built as.
         */
        Class<T> getClazz();

        default String getModelKey() {
            return null;
        }

        default String getTag() {
            return null;
        }

        void onSuccess(T data);

        default void onResponse(JSONObject response) {
        }

        default void onExtResponse(JSONObject ext) {
        }

        default void onError(String message) {
        }

        default void onErrorWithBody(int status, String message, JSONObject body) {
        }

        /**
         * Every default here does nothing, so only getClazz and onSuccess must be written.
         */
        default void onFinish(boolean success) {
        }
    }
}
