/*
 * Authorizes an Alipay account and binds it to the user on the backend, using either OpenAuthTask
 * or the SDK's AuthTask. requestAuth first makes sure the platform app id and pid are cached
 * through fetchThirdAppId, then dispatches on useSdkAuth, which startOpenAuth and authorize set.
 * The SDK path has the backend sign a sorted, URL-encoded parameter string, runs authV2 on a new
 * thread, and returns its result through the static main-looper resultHandler. Both paths end in
 * an auth code posted to Share/BindAlipay. The outcome reaches the stored callback through
 * finishAuth, which then clears it, so later results are dropped until a new callback is set.
 */
package app.alipay.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * @desc: 支付宝授权登录
 */
public class AlipayAuthHelper implements AlipayAuth.AlipayAuthApi {
    private final String logTag = AlipayAuthHelper.class.getSimpleName();
    /**
     * Must be set through setSdkInfo before any request. Without it, fetchThirdAppId fails at
     * once, and the bind and sign steps log and return without notifying anyone.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Cached after the first successful fetch. While it is non-empty, fetchThirdAppId skips the
     * network, and startOpenAuth and authorize go straight to authorization.
     */
    private String appId;
    private String pid;
    /**
     * Holds the unsigned parameter string first, then the same string with "&sign=..." appended.
     * The auth thread reads it from this field.
     */
    private String authInfo;
    /**
     * Set by startOpenAuth and authorize, and cleared by finishAuth after one notification.
     */
    private AuthCallback callback;
    /*
     * 用于区分使用SDK授权还是OpenAuthTask授权，默认OpenAuthTask授权
     */
    private boolean useSdkAuth;

    /**
     * Static, so it is shared by every instance. Each startZfbAuth2 call replaces it, and its
     * handleMessage clears it after use.
     */
    private static Handler resultHandler;

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        sdkInfo = info;
    }

    /**
     * The token is passed on as the uid that fetchThirdAppId sends as "_appid". On success, the
     * stored callback is handed back to the chosen flow, which stores it again.
     */
    @Override
    public void requestAuth(Activity activity, String token, int redPacket) {
        fetchThirdAppId(activity, token, redPacket, (authSucc, msg) -> {
            if (authSucc) {
                if (useSdkAuth) {
                    authorize(activity, token, redPacket, callback);
                } else {
                    startOpenAuth(activity, token, redPacket, callback);
                }
            } else {
                finishAuth(false, msg);
            }
        });
    }

    /**
     * 授权登录成功 调用后台接口绑定支付宝信息
     *
     * @param authCode 授权码
     */
    private void bindAlipay2(final Activity activity, String authCode) {
        // Both guards return without calling finishAuth, so the pending callback gets no result.
        if (sdkInfo == null) {
            Log.e(logTag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject params = new JSONObject();
        // If the put fails, the exception is only printed and the request is sent without "code".
        try {
            params.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                "Share/BindAlipay", params,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onErrorResponse(String error) {
                        Log.e(logTag, "bindAlipay 支付宝授权失败: " + error);
                        AlipayAuthHelper.this.finishAuth(false, "绑定支付宝失败！");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response != null) {
                                // With no pending callback the response is ignored. finishAuth
                                // would be a no-op in that case anyway.
                                if (AlipayAuthHelper.this.getCallback() != null) {
                                    int status = response.optInt("status");
                                    if (status == 0) {
                                        AlipayAuthHelper.this.finishAuth(true, "支付宝绑定成功");
                                    } else {
                                        // A non-zero status is reported together with the server
                                        // message, e.g. status 3 and msg "x" give "3：x".
                                        AlipayAuthHelper.this.finishAuth(false, status + "：" + response.optString("msg"));
                                    }
                                }
                            } else {
                                // A null response takes the error path with an empty message, so
                                // the caller sees the generic bind failure text.
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                }
        );
    }

    @Override
    public void startOpenAuth(Activity activity, String uid, int red, AuthCallback callback) {
        // The callback and mode are stored before the appId check. If appId is empty, requestAuth
        // fetches it and then re-enters this method with the same callback.
        this.callback = callback;
        useSdkAuth = false;
        if (TextUtils.isEmpty(appId)) {
            requestAuth(activity, uid, red);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The appId is inserted into the query unencoded.
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="
                + appId + "&scope=auth_user&state=init");
        // The first argument of execute is built from the uid with a fixed prefix.
        String appID = "qfq_alipay_" + uid;
        OpenAuthTask task = new OpenAuthTask(activity);
        task.execute(appID, OpenAuthTask.BizType.AccountAuth, params, (resultCode, resultStrUrl, resultStrCallback) -> onAlipayResult(activity, resultCode, resultStrUrl, resultStrCallback), false);
    }

    /**
     * Renders each key as "key=>value" followed by a newline. A null bundle gives the text "null".
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    private void onAlipayResult(Activity activity, int resultCode, String resultStr, Bundle b) {
        String result = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultStr, bundleToString(b));
        // Code 9000 means success, and the auth code is read from the bundle key "auth_code". Code
        // 4001 is reported as Alipay not being installed. Every other code is reported as a
        // generic failure.
        if (resultCode == 9000) {
            bindAlipay2(activity, b.getString("auth_code"));
        } else if (resultCode == 4001) {
            finishAuth(false, "未安装支付宝");
        } else {
            finishAuth(false, "支付宝授权失败！");
        }
    }

    @Override
    public void authorize(Activity activity, String uid, int redPacket, AuthCallback callback) {
        // Sets the same state as startOpenAuth, but selects the SDK path, so a fetch triggered by
        // requestAuth returns here.
        this.useSdkAuth = true;
        this.callback = callback;
        if (TextUtils.isEmpty(appId)) {
            requestAuth(activity, uid, redPacket);
            return;
        }
        startZfbAuth2(activity, callback);
    }


    /**
     * 回调鉴权结果
     *
     * @param isSuccess 是否授权成功
     * @param msg       提示消息
     */
    private void finishAuth(boolean isSuccess, String msg) {
        // Reads the field into a local before invoking it, then nulls the field, so each stored
        // callback receives at most one result.
        AuthCallback callback = this.callback;
        if (callback != null) {
            callback.onAuthResult(isSuccess, msg);
            this.callback = null;
        }
    }

    /**
     * The callback parameter is not read. Results go through finishAuth and the field set by
     * authorize.
     */
    public void startZfbAuth2(Activity activity, AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(logTag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // Each call uses a fresh target_id from generateOrderId, and passing true selects RSA2 as
        // sign_type.
        Map<String, String> orderInfoParamMap = buildAuthParams(generateOrderId(), true);
        authInfo = buildSignContent(orderInfoParamMap);
        JSONObject params = new JSONObject();
        try {
            // Sends the host SDK app id together with the unsigned content, which the backend
            // signs at Share/AlipayRsaSign.
            params.put("_appid", sdkInfo.getAppId());
            params.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(logTag, "请求参数：" + params.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                "Share/AlipayRsaSign", params,
                new QfqNetworkLoader.QfqNetworkCallback() {

                    @Override
                    public void onErrorResponse(String error) {
                        Log.e(logTag, "getThirdAppId 支付宝签名为空：" + error);
                        finishAuth(false, "获取支付宝签名为空");
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e(logTag, "onResponse: sign" + response.toString());
                        try {
                            // Only status 0 with a non-empty model.sign continues. Any other
                            // status goes to onErrorResponse with an empty message. An exception,
                            // such as a missing model, goes there with its message.
                            if (response.optInt("status") == 0) {
                                JSONObject root = response.optJSONObject("model");
                                String sign = root.optString("sign");
                                if (!TextUtils.isEmpty(sign)) {
                                    // The signature is appended as received, without encodeParam.
                                    // For example, "a=1&b=2" plus sign "XYZ" gives
                                    // "a=1&b=2&sign=XYZ".
                                    String params = authInfo + "&sign=" + sign;
                                    authInfo = params;
                                    Log.e(logTag, "startZfbAuth()>> sign:" + authInfo);
                                    // The runnable is rebuilt on each call for the current
                                    // activity. It reads the field authInfo when it
                                    // runs, so it sends the latest signed string.
                                    Runnable authRunnable = () -> {
                                        // authV2 blocks until Alipay returns, which is why it runs
                                        // on a new thread instead of the main thread.
                                        AuthTask authTask = new AuthTask(activity);
                                        Map<String, String> result = authTask.authV2(authInfo, true);
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = result;
                                        // The handler is read when the result is ready. If it has
                                        // already been cleared, the result is dropped and the
                                        // callback is never notified.
                                        Handler handler = resultHandler;
                                        if (handler != null) {
                                            handler.sendMessage(msg);
                                        }
                                    };
                                    new Thread(authRunnable).start();
                                } else {
                                    Log.e(logTag, " 支付宝授权失败：支付宝签名为空");
                                    finishAuth(false, "支付宝签名为空");
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }
                }
        );
        // The handler is static and created on each call. Its handleMessage uses the activity
        // captured on that call and releases the handler once a result arrives.
        resultHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // The field is cleared only if it still points at this handler, so an older
                // handler cannot clear one created by a later call.
                if (resultHandler == this) {
                    resultHandler = null;
                }
                // The message carries the map returned by authV2, and its "resultStatus" and
                // "result" entries drive the outcome.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultInfo = result.get("resultStatus");
                // resultStatus为“9000”且result_code为“200”时代表授权成功
                if (!TextUtils.isEmpty(resultInfo)) {
                    String resultStr = result.get("result");
                    //根据result 返回操作
                    if (resultInfo.equals("9000")) {
                        // For example, a result of "result_code=200&auth_code=ABz" is trimmed to
                        // "result_code=200&auth_code=AB" and split into two entries.
                        String[] resultListSplit = splitResultParams(resultStr);
                        //获取结果码和授权码
                        String requestCode = "";
                        String auth_code = "";
                        for (String s : resultListSplit) {
                            // Matching uses contains. An entry matching "result_code" is never
                            // checked for "auth_code", and split("=")[1] takes the text between
                            // the first and second '='.
                            if (s.contains("result_code")) {
                                requestCode = s.split("=")[1];
                            } else if (s.contains("auth_code")) {
                                auth_code = s.split("=")[1];
                            }
                        }
                        // Only result_code "200" proceeds to binding. Any other value, including a
                        // missing one left as "", is reported as a system error.
                        if (requestCode.equals("200")) {
                            //授权成功，绑定支付宝
                            callBindAlipay(activity, auth_code);
                        } else {
                            finishAuth(false, "系统异常");
                        }

                    } else if (resultInfo.equals("6001")) {
                        finishAuth(false, "用户中途取消");
                    } else {
                        finishAuth(false, "系统异常");
                    }
                }
            }
        };
    }


    /**
     * 去掉末尾一个字符后按“&”拆分
     */
    private String[] splitResultParams(String result) {
        String trim = result.substring(0, result.length() - 1);
        return trim.split("&");
    }


    private Map<String, String> buildAuthParams(String orderId, boolean rsa2) {
        // Builds twelve fixed entries, unordered. buildSignContent sorts them before they are
        // signed.
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("app_id", appId);
        // An empty pid falls back to the fixed literal shown.
        keyValues.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        keyValues.put("apiname", "com.alipay.account.auth");
        keyValues.put("method", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        keyValues.put("target_id", orderId);
        keyValues.put("halfScreenAuth", "true");
        keyValues.put("auth_type", "AUTHACCOUNT");
        // false would select "RSA". The only caller passes true.
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return keyValues;
    }

    private void callBindAlipay(Activity activity, String authCode) {
        bindAlipay2(activity, authCode);
    }

    private AuthCallback getCallback() {
        return callback;
    }

    private String buildSignContent(Map<String, String> params) {
        // Keys are sorted in natural String order and joined with "&", with no trailing separator.
        // For example, {b:"x y", a:"1"} gives "a=1&b=x+y".
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = params.get(key);
            authInfo.append(encodeParam(key, value, true)).append("&");
        }
        // The last key is appended outside the loop, so no "&" follows it.
        String tailKey = keys.get(keys.size() - 1);
        String tailValue = params.get(tailKey);
        authInfo.append(encodeParam(tailKey, tailValue, true));
        return authInfo.toString();
    }

    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (encode) {
            try {
                // URLEncoder uses form encoding, so a space becomes "+". UTF-8 is always
                // supported, so the raw-value fallback does not run in practice.
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    private static String generateOrderId() {
        // Uses the default locale's digits in the pattern MMddHHmmss.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        int randomNum = new Random().nextInt();
        // Keeps 15 characters: the 10 time digits followed by the first 5 characters of a random
        // int. Those can start with a minus sign, e.g. a random of -123456789 contributes "-1234".
        return (format.format(new Date()) + randomNum).substring(0, 15);
    }

    @Override
    public void fetchThirdAppId(Activity activity, String uid, int red, AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(logTag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (callback != null) {
                callback.onAuthResult(false, "SDK信息不存在！！");
            }
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (callback != null) {
                callback.onAuthResult(false, "网络请求服务不存！！");
            }
            return;
        }
        // A cached appId short-circuits to immediate success without a request.
        if (TextUtils.isEmpty(appId)) {
            JSONObject params = new JSONObject();
            try {
                // The uid argument is sent as "_appid", and the base URL argument is null.
                params.put("_appid", uid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(
                    null,
                    "AlipayPrivateKeyGet", params,
                    new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onErrorResponse(String error) {
                            Log.e(logTag, "getThirdAppId 支付宝授权失败：" + error);
                            if (callback != null) {
                                callback.onAuthResult(false, "获取支付宝平台应用id失败");
                            }
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            JSONObject dataModel = null;
                            if (response != null) {
                                int status = response.optInt("status");
                                if (status == 0) {
                                    dataModel = response.optJSONObject("model");
                                }
                            }
                            if (dataModel != null) {
                                // optString returns "" for missing keys, so appId and pid are
                                // overwritten even on failure. An empty appId makes the next call
                                // fetch again.
                                appId = dataModel.optString("aliPayId");
                                pid = dataModel.optString("pid");
                                if (!TextUtils.isEmpty(appId)) {
                                    if (callback != null) {
                                        callback.onAuthResult(true, appId);
                                    }
                                } else {
                                    Log.e(logTag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                                    if (callback != null) {
                                        callback.onAuthResult(false, "支付宝平台应用id为空");
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onAuthResult(false, "获取支付宝平台应用id失败");
                                }
                            }
                        }
                    }
            );
        } else {
            if (callback != null) {
                callback.onAuthResult(true, appId);
            }
        }
    }
}
