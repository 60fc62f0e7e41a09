package ad.service;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface AuthService extends BaseService {
    /**
     * Values for the String platform parameter of loginWithPlatform, bindPlatform and submitAuth.
     */
    String WECHAT = "wechat";
    String XCX = "xcx";
    String ALIPAY = "alipay";

    interface AuthCallback {
        void onResult(boolean success, String token);
    }

    /**
     * Like AuthCallback but also carries a message; submitAuth reports through it.
     */
    interface AuthResultCallback {
        void onResult(boolean success, String message, String token);
    }

    @Override
    String getName();

    /**
     * 授权登录
     *
     * @param authInfo 授权信息
     * @param callback 回调
     */
    void login(Activity activity, int authInfo, AuthCallback callback);

    /**
     * 通过指定授权方式登录
     *
     * @param platform 授权方式
     * @param callback 回调
     */
    void loginWithPlatform(Activity activity, String platform, AuthCallback callback);

    /**
     * 绑定指定授权方式
     *
     * @param platform 授权方式
     * @param callback 回调
     */
    void bindPlatform(Activity activity, String platform, String bizCode, AuthCallback callback);

    /**
     * Sends the profile with extra request headers, and the outcome arrives through
     * AuthResultCallback.
     */
    void submitAuth(Activity activity, String platform, JSONObject profile, Map<String, String> headers, AuthResultCallback callback);
}
