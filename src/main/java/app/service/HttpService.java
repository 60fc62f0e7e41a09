package app.service;

import org.json.JSONObject;

import app.device.report.ApiCallback;

/**
 * The HTTP transport of the report client. The report service's calls map onto the transport's
 * own, matched by signature; buildUrl (base URL plus query) the transport has itself.
 */
public interface HttpService extends app.device.report.HttpService {
    /** POST a JSON body and wait; the response body, or null. */
    String post2(String url, String jsonBody);

    /** GET with the params as query, answered on the main thread. */
    void get2(String url, JSONObject params, ApiCallback callback);

    /** POST a JSON body, answered on the main thread. */
    void postAsync(String url, String jsonBody, ApiCallback callback);

    /** GET with the params as query and wait; the response body, or null. */
    String getSync(String url, JSONObject params);

    /** PUT a JSON body, answered on the main thread. */
    void put2(String url, String jsonBody, ApiCallback callback);

    /**
     * Each default forwards to the transport method with the same parameter types, so changing a
     * transport signature changes which default it can fill.
     */
    @Override
    default void postJson(String uri, JSONObject data, ApiCallback callback) {
        get2(uri, data, callback);
    }

    @Override
    default void getText(String uri, String param, ApiCallback callback) {
        postAsync(uri, param, callback);
    }

    @Override
    default void postText(String uri, String text, ApiCallback callback) {
        put2(uri, text, callback);
    }

    @Override
    default String getCachedValue(String key, String defaultValue) {
        return post2(key, defaultValue);
    }
}
