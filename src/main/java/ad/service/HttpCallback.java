/*
 * Declares the HTTP service, whose get and post each take a key, a URL, JSON params and a typed
 * JsonCallback. A JsonCallback must implement only onSuccess and getClazz, which gives the Class
 * of the T that onSuccess receives. Every other hook defaults to doing nothing, returning null, or
 * handing on down the failure chain.
 */
package ad.service;

import org.json.JSONObject;

public interface HttpCallback extends BaseService {
    /**
     * HTTP 请求回调接口
     */
    public interface JsonCallback<T> {
        // 请求完成
        default void onFinish(boolean success) {
        }

        /**
         * Failure with the response body. The failure hooks hand on, each by default, to the next
         * one (onFail, onErrorWithData, onError with body, onError, onError with message only), so
         * a callback overrides whichever one it needs.
         */
        default void onFailure(int code, String message, JSONObject data) {
            onFail(code, message, data);
        }

        /**
         * An override here also catches onFailure, since onFailure's default calls this method.
         * Hooks further down the chain are then reached only if the override calls them.
         */
        default void onFail(int code, String message, JSONObject data) {
            onErrorWithData(code, message, data);
        }

        default void onErrorWithData(int code, String message, JSONObject data) {
            onError(code, message, data);
        }

        /**
         * Drops the body: from here on only the code and message travel, so a callback that needs
         * the JSON data must override this method or one before it. With no overrides,
         * onFailure(401, "expired", body) ends in the empty onError(String), and the failure has
         * no effect.
         */
        default void onError(int code, String message, JSONObject data) {
            onError(code, message);
        }

        // 请求成功
        void onSuccess(T data);

        @Deprecated
        default void onError(int code, String message) {
            onError(message);
        }

        @Deprecated
        default void onError(String message) {
        }

        Class<T> getClazz();

        /**
         * Empty by default, so raw responses are ignored unless a callback overrides this.
         */
        default void onResponse(JSONObject response) {
        }

        // 扩展
        default void onExtResponse(JSONObject data) {
        }

        default String getHttpMethod() {
            return null;
        }

        default String getUrlPath() {
            return null;
        }

        /*
         * Names and keys a request may carry; null leaves the request's own default.
         */
        default String getTag() {
            return null;
        }

        default String getName() {
            return null;
        }

        default String getKey() {
            return null;
        }

        default String getUrl() {
            return null;
        }

        default String getRequestTag() {
            return null;
        }

        default String getRequestKey() {
            return null;
        }

        default String getRequestName() {
            return null;
        }

        default String getDescription() {
            return null;
        }

        default String getLabel() {
            return null;
        }

        default String getTagName() {
            return null;
        }

        default String getCacheKey() {
            return null;
        }

        default String getCodeKey() {
            return null;
        }

        default String getDataKey() {
            return null;
        }

        default String getMessageKey() {
            return null;
        }

        default String getResultKey() {
            return null;
        }
    }

    /**
     * Overrides BaseService.getName. JsonCallback's getName is a separate method with a null
     * default.
     */
    @Override
    String getName();

    <T> void get(String key, String url, JSONObject params, JsonCallback<T> callback);

    <T> void post(String key, String url, JSONObject params, JsonCallback<T> callback);
}
