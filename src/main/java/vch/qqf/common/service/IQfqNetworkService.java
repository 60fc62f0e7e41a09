/*
 * Contract for a named, versioned network service with GET and POST calls. The callback supplies
 * the class to parse answers into and receives success or error, plus optional finish and
 * extra-response hooks.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

/** An HTTP service registered with {@link QfqService}; answers are parsed into the callback's class. */
public interface IQfqNetworkService {

    /**
     * The default name is this interface's class name, which QfqService uses as the map key. A
     * second service that keeps the default replaces the first.
     */
    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    <T> void get(String url, String action, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String url, String action, JSONObject params, IQfqNetworkCallback<T> callback);

    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T data);

        void onError(String msg);

        default void onFinish(boolean fromJson) {
        }

        default void onExtResponse(JSONObject ext) {
        }
    }
}
