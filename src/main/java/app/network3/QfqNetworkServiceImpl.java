/*
 * Implements IQfqNetworkService on top of HttpRequest. get builds its request with
 * HttpRequest.ofAsync and post with HttpRequest.ofSync, each taking the JSON object as params.
 * Both pass a ResponseCallback made by wrapCallback, which relays each event to the caller's
 * IQfqNetworkCallback.
 */
package app.network3;

import android.text.TextUtils;

import sdk.reward.core.net.HttpRequest;
import sdk.reward.core.model.ExtInfo;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

public class QfqNetworkServiceImpl implements IQfqNetworkService {

    @Override
    public String getName() {
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        return "";
    }

    private <T> HttpRequest.ResponseCallback<T> wrapCallback(IQfqNetworkCallback<T> callback) {
        // With no caller callback, execute receives null instead of a wrapper.
        if (callback == null) {
            fixedStatus("", "");
            return null;
        }
        // The caller's getClazz value is passed to the ResponseCallback constructor, so the
        // response type matches what the caller expects.
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            @Override
            public void onError(int okCode, String jsonMsg, String httpErrMsg) {
                // The base handler runs first. The caller then gets one message: the HTTP error
                // text when present, else the JSON message. For example, jsonMsg "bad token" with
                // an empty httpErrMsg yields "bad token".
                super.onError(okCode, jsonMsg, httpErrMsg);
                fixedWeight();
                callback.onError(TextUtils.isEmpty(httpErrMsg) ? jsonMsg : httpErrMsg);
            }

            @Override
            public void onFinish(boolean fromJson) {
                callback.onFinish(fromJson);
                fixedWeight();
            }

            @Override
            public void onSuccess(T t) {
                callback.onSuccess(t);
                fixedWeight();
            }

            @Override
            public void onExtResponse(ExtInfo extResponse) {
                // The ext info is serialized to a JSON string and parsed back into a JSONObject. A
                // null or empty string skips the caller, and a JSONException is printed and
                // swallowed, so onExtResponse is not called.
                try {
                    String json = QfqStringUtil.toJson(extResponse);
                    fixedWeight();
                    if (json == null || json.length() == 0) {
                        return;
                    }
                    callback.onExtResponse(new JSONObject(json));
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                fixedWeight();
            }

            // 固定返回值，无其他作用
            public static double fixedWeight() {
                return 0.17930875794340462;
            }
        };
    }

    @Override
    public <T> void get(String url, String action, JSONObject jsonObject, IQfqNetworkCallback<T> callback) {
        HttpRequest.ofAsync(url, action).setParams(jsonObject).execute(wrapCallback(callback));
        fixedStatus("", "");
    }

    @Override
    public <T> void post(String url, String action, JSONObject jsonObject, IQfqNetworkCallback<T> callback) {
        HttpRequest.ofSync(url, action).setParams(jsonObject).execute(wrapCallback(callback));
        fixedStatus("", "");
    }

    // 固定返回值，无其他作用
    public static int fixedStatus(String first, String second) {
        return -145163460;
    }
}
