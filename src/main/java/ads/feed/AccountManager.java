/*
 * Runs account bind, token verification and refresh requests through one shared path,
 * submitRequest, which posts a JSON body (null for refresh) with the HttpClient singleton and
 * parses the reply into a UserInfoBean. An accepted reply is cached in the AdSdkManager2
 * singleton. That cache is shared state: logout clears it and getUserInfo rebuilds a UserProfile
 * from it. Bad input, JSON errors and HTTP failures all reach the caller's ResultCallback.onError.
 * A separate listener stored by setCallback only receives what notifyResult passes on.
 */
package ads.feed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.ads2.AdSdkManager2;
import app.device.DeviceInfoUtils;
import app.device.GsonHelper;
import app.ads.model.UserInfoBean;
import app.ads.model.UserProfile;
import contract.AccountService;
import contract.UserManager;
import app.device.report.ApiCallback;
import app.device.report.HttpClient;
import text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountManager implements AccountService {

    private AccountCallback listener;

    @Override
    public void logout() {
        // 清理本地缓存的用户信息
        AdSdkManager2.getInstance().setAppInfo(null);
    }

    @Override
    public void bindAccount(String oriAccount, JSONObject requestBody, final ResultCallback callback) {
        if (requestBody == null) {
            callback.onError(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        // The original account is added only when it is non-empty; otherwise the caller's body is
        // posted unchanged.
        if (!DeviceInfoUtils.isNullOrEmpty(oriAccount)) {
            try {
                requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oriAccount);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
        }
        submitRequest(requestBody, callback);
    }

    @Override
    public void verifyToken(String token, final ResultCallback callback) {
        if (DeviceInfoUtils.isNullOrEmpty(token)) {
            callback.onError(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }

        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        submitRequest(requestBody, callback);
    }

    @Override
    public void refresh(ResultCallback callback) {
        // 下载数据并刷新内存缓存
        submitRequest(null, callback);
    }

    private void submitRequest(JSONObject requestBody, final ResultCallback callback) {
        HttpClient.getInstance().post(requestBody, new ApiCallback() {
            @Override
            public void onSuccess(String body) {
                UserInfoBean userInfoBean = GsonHelper.fromJson(body, UserInfoBean.class);
                // A reply is rejected when parsing yields null, the model is missing or the status
                // is anything but 0, and in that case nothing is cached.
                if (userInfoBean == null || userInfoBean.getModel() == null || userInfoBean.getStatus() != 0) {
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // The bean is cached before the caller is notified, so a getUserInfo call made
                // inside onSuccess already sees the new data.
                AdSdkManager2.getInstance().setAppInfo(userInfoBean);

                UserProfile userInfo = buildUserInfo(userInfoBean);
                callback.onSuccess(userInfo, body);

                // These session steps run after the caller's onSuccess. If the user is not logged
                // in and tryRefresh(true) returns false, the session is cleared.
                if (UserManager.getInstance().isLoggedIn()) {
                    return;
                }
                if (UserManager.getInstance().tryRefresh(true)) {
                    return;
                }
                UserManager.getInstance().clearSession();
            }

            @Override
            public void onError(int httpCode, String body, String errMsg) {
                callback.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        });
    }

    /**
     * Callers must ensure getModel() is non-null. A missing ext only leaves coin at the profile's
     * default.
     */
    private UserProfile buildUserInfo(UserInfoBean userInfoBean) {
        UserProfile userInfo = new UserProfile();
        if (userInfoBean.getExt() != null) {
            userInfo.setCoin(userInfoBean.getExt().getCoin());
        }
        userInfo.setId(userInfoBean.getModel().getId());
        userInfo.setNewMember(userInfoBean.getModel().isNewMember());
        DateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        try {
            // If the time fails to parse, the registration time stays unset and the rest of the
            // profile is still returned.
            userInfo.setRegistTime(sdf.parse(userInfoBean.getModel().getTime()));
        } catch (ParseException ignored) {
        }
        return userInfo;
    }

    @Override
    public void setCallback(AccountCallback accountCallback) {
        this.listener = accountCallback;
    }

    @Override
    public void notifyResult(String result, String extras) {
        // Results arriving before setCallback, or after it was given null, are dropped.
        if (listener != null) {
            listener.onResult(result, extras);
        }
    }

    @Override
    public UserProfile getUserInfo() {
        // Returns null when nothing is cached or the cached bean has no model. Otherwise a new
        // profile is built on every call.
        if (AdSdkManager2.getInstance().getAppInfo() != null && AdSdkManager2.getInstance().getAppInfo().getModel() != null) {
            return buildUserInfo(AdSdkManager2.getInstance().getAppInfo());
        }
        return null;
    }
}
