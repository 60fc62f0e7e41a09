/*
 * Contract for the app's GET and POST calls to a host and path with JSON parameters. Results come
 * back through the callback, either as a JSON response or as an error text.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/** The app's HTTP access as the framework sees it. */
public interface QfqNetworkLoader {

    String getMainUrl();

    void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
