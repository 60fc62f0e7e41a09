package ad.service;

import org.json.JSONObject;

public interface HttpCallback extends BaseService {
    /**
     * HTTP 请求回调接口
     */
    public interface JsonCallback<T> {
        // 请求完成
        void onFinish(boolean success);

        // 请求失败
        void onFailure(int code, String message, JSONObject data);

        // 请求成功
        void onSuccess(T data);

        /**
         * Deprecated in favour of onFailure, which also carries the JSON body.
         */
        @Deprecated
        void onError(int code, String message);

        @Deprecated
        void onError(String message);

        /**
         * The class that onSuccess data is delivered as.
         */
        Class<T> getClazz();

        void onResponse(JSONObject response);

        // 扩展
        void onExtResponse(JSONObject data);

        String getHttpMethod();

        String getUrlPath();
    }

    @Override
    String getName();

    <T> void get(String key, String url, JSONObject params, JsonCallback<T> callback);

    <T> void post(String key, String url, JSONObject params, JsonCallback<T> callback);
}
