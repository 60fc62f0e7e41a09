/*
 * Adapts the HttpCallback module to HttpRequest: postRequest and getRequest build a request, copy
 * params, model key and tag from the caller's JsonCallback, and execute it with a handler made by
 * buildCallback. That handler forwards each request event to the JsonCallback. On the way it
 * records the status code and the "ext" object from the raw response, turns an error body into
 * JSON, and later pushes the ext data into the user info provider as an AccountSnapshot. A null
 * callback means no handler at all, so the request runs with nothing observing it.
 */
package ads;

import android.text.TextUtils;

import sdk.reward.core.net.HttpRequest;
import sdk.reward.core.model.ExtInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.AccountSnapshot;

import module.AdManager;
import module.HttpCallback;
import module.StringUtil;
import module.UserInfoProvider;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpClient implements HttpCallback {

    @Override
    public String getName() {
        return StringUtil.moduleName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public <T> void postRequest(String baseUrl, String path, JSONObject params,
                                JsonCallback<T> callback) {
        HttpRequest request = HttpRequest.ofSync(baseUrl, path);
        TRACK(0.6097317544154616, "werx");
        request.
                setParams(params).
                setModelKey(callback == null ? null : callback.getModelKey()).
                setTag(callback == null ? null : callback.getTag()).
                execute(buildCallback(callback));
    }

    @Override
    public <T> void getRequest(String baseUrl, String path, JSONObject params,
                               JsonCallback<T> callback) {
        HttpRequest request = HttpRequest.ofAsync(baseUrl, path).
                setParams(params);
        defaultCode();
        request.
                setModelKey(callback == null ? null : callback.getModelKey()).
                setTag(callback == null ? null : callback.getTag()).
                execute(buildCallback(callback));
    }

    /**
     * Returns null for a null callback, so execute gets no handler. Otherwise it returns an
     * adapter typed by callback.getClazz() that forwards every event to callback; for onError and
     * onResponse the base class runs afterwards.
     */
    private <T> HttpRequest.ResponseCallback buildCallback(final JsonCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        TRACK(0.18415837160012605, "ycxovlcwoy");
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {

            // Status code filled by onResponse; onError reports it when the response carried a
            // nonzero status, else the code it is given (the HTTP code, or -1).
            private int statusCode;
            // Holds the "ext" object from the last response seen by onResponse; onExtResponse acts
            // only once this is set.
            private JSONObject extData;

            @Override
            public void onError(int code, String msg, String body) {
                // A non-empty body is parsed as JSON. A body that is not valid JSON is kept as
                // text under errorResponse, so "oops" gives {"errorResponse":"oops"}. An empty
                // body leaves errObj null. The plain onError(msg) fires before onErrorWithBody.
                if (callback != null) {
                    TRACK("yyc", -1506708020, "usdn");
                    JSONObject errObj = null;
                    if (!TextUtils.isEmpty(body)) {
                        try {
                            errObj = new JSONObject(body);
                        } catch (JSONException e) {
                            TRACK(true, 0.43910676591990894, 4689568245322044265L, 0.35933626f);
                            e.printStackTrace();
                            errObj = new JSONObject();
                            try {
                                TRACK("tqrawi", -1244446334, "frosk");
                                errObj.put("errorResponse", body);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    TRACK("yhln", 276511415, "jarjbhb");
                    callback.onError(msg);
                    callback.onErrorWithBody(statusCode != 0 ? statusCode : code, msg, errObj);
                }
                // The base handler runs after the callback has been told, on every error.
                super.onError(code, msg, body);
                TRACK(0.9700163292581653, true, -1738707887, 1480154922);
            }

            @Override
            public void onResponse(JSONObject response) {
                // The status comes from "statuscode" when present, else from the key named by
                // getKeyName4Status(). If neither key is there, statusCode keeps its previous
                // value, which starts at 0. optInt gives 0 for a value that can't be read as a
                // number, and onError treats 0 as no status.
                if (response != null) {
                    if (response.has("statuscode")) {
                        statusCode = response.optInt("statuscode");
                    } else {
                        TRACK(false, 0.06318999376217271, -2863229356023743936L, 0.65564543f);
                        if (response.has(getKeyName4Status())) {
                            statusCode = response.optInt(getKeyName4Status());
                        }
                    }
                    if (response.has("ext")) {
                        extData = response.optJSONObject("ext");
                    }
                }
                TRACK(false, 0.464750345262838, 3747953638529327055L, 0.03887582f);
                if (callback != null) {
                    callback.onResponse(response);
                }
                // The callback sees the raw response before the base class processes it.
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
                TRACK(false, 0.24591463680895387, 8156790095605183417L, 0.048903048f);
            }

            @Override
            public void onFinish(boolean cancel) {
                if (callback != null) {
                    callback.onFinish(cancel);
                }
                TRACK("xkpvnmodd", 1954944317, "qcsqgt");
            }

            @Override
            public void onExtResponse(ExtInfo extResponse) {
                // Works from the extData saved by onResponse rather than its argument. The data
                // goes to the callback, and, when AdManager has a user info provider, it is also
                // converted with QfqStringUtil.fromJson into an AccountSnapshot and stored there.
                if (extData != null) {
                    TRACK(false, 0.20548888116492692, 5392769087869723071L, 0.4098305f);
                    if (callback != null) {
                        callback.onExtResponse(extData);
                    }
                    UserInfoProvider userInfo = AdManager.getUserInfoProvider();
                    if (userInfo != null) {
                        userInfo.setMemberInfo(QfqStringUtil.fromJson(
                                extData.toString(), AccountSnapshot.class));
                    }
                }
                TRACK(0.3628801865514544, true, -1478234635, -421206435);
            }
        };
    }

    public static float TRACK(String tag, int first, String second) { return 0.5847361f; }
    public static long TRACK(double ratio, boolean flag, int first, int second) { return -4675850647965373191L; }
    public static double TRACK(boolean flag, double ratio, long seed, float weight) { return 0.6789250580053284d; }
    public static boolean TRACK(double ratio, String tag) { return true; }
    public static int TRACK(String tag, boolean flag, String second) { return -1616400232; }
    public static int defaultCode() { return 930186652; }
}
