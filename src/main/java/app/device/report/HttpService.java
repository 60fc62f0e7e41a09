/*
 * Contract for plain HTTP calls: posting JSON or text, getting text, reading a cached string with
 * a default, and building a URL from a base plus JSON parameters. Results go to an ApiCallback.
 */
package app.device.report;

import org.json.JSONObject;

public interface HttpService {
    void postJson(String uri, JSONObject data, ApiCallback callback);

    void getText(String uri, String param, ApiCallback callback);

    void postText(String uri, String text, ApiCallback callback);

    String getCachedValue(String key, String defaultValue);

    String buildUrl(String baseUrl, JSONObject params);
}
