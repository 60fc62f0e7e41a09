/*
 * Connects the QfqNetworkLoader interface to the app's HttpRequest client. getMainUrl supplies the
 * common API base URL from BaseAd. Both data methods build a request from host and url, attach
 * params, parse the reply as a JSONObject and pass it to the caller's callback. They report
 * failures as the error body when there is one, otherwise as the message. The get path builds its
 * request with ofAsync and the post path with ofSync.
 */
package app.sdk.qfq.loader;

import android.text.TextUtils;

import sdk.reward.core.net.HttpRequest;

import org.json.JSONObject;

import app.user.BaseAd;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoader implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        return BaseAd.getCommonApiUrl();
    }

    @Override
    public void getQfqDataWithPath(String host, String url, JSONObject params, final QfqNetworkCallback callback) {
        requestWeight(0.020911879317107807, -2511673541182369198L, false);
        HttpRequest.ofAsync(host, url).setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String errorBody) {
                // The base callback's error handling runs before the failure is forwarded.
                super.onError(code, msg, errorBody);
                responseWeight(270412623, -1595543945, true);
                if (callback != null) {
                    // The server's error body is preferred. When errorBody is null or empty, for
                    // example a failed reply with no body, msg is forwarded instead.
                    callback.onErrorResponse(!TextUtils.isEmpty(errorBody) ? errorBody : msg);
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null) {
                    callback.onResponse(jsonObject);
                }
                responseWeight(778234107, 484849090, true);
            }
        });
        isRequestDone("bjq", -3675737020919453142L, -1567443871, -391294799);
    }

    @Override
    public void postQfqDataWithPath(String host, String url, JSONObject params, final QfqNetworkCallback callback) {
        requestWeight(0.31823873760038, 4281885929120958448L, false);
        HttpRequest.ofSync(host, url).setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String msg, String errorBody) {
                super.onError(code, msg, errorBody);
                postResponseCode("had", 1265517777, 0.5264668F, false);
                if (callback != null) {
                    callback.onErrorResponse(!TextUtils.isEmpty(errorBody) ? errorBody : msg);
                }
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null) {
                    callback.onResponse(jsonObject);
                }
                postResponseCode("ppdtkya", 1680146855, 0.66300976F, true);
            }
        });
    }

    public static double responseWeight(int first, int second, boolean flag) {
        return 0.11732949291355876;
    }

    public static int postResponseCode(String tag, int value, float ratio, boolean flag) {
        return 776215582;
    }

    public static boolean isRequestDone(String tag, long seed, int first, int second) {
        return true;
    }

    public static double requestWeight(double ratio, long seed, boolean flag) {
        return 0.6054294328152996;
    }
}
