package com.drama.billionwatch.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import ad.service.HttpCallback;
import app.client.core.login.LoginSdkManager;
import app.common.RequestBuilder;
import app.common.ServerConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;
import wechat.LoginController;

/**
 * WeChat's answers to the app's requests; WeChat hands them to this activity of the app's package.
 * An approved sign-in's one-time code is traded at WeChat's web API for the user's open id and
 * profile, which are kept where LoginSdkManager reads them ("login_wx_openid",
 * "login_wx_info_detail"); then the app signs in with the open id (LoginSdkManager.loginWeChat, which
 * binds the profile to the account through "share/bindwechat" and refreshes the user). A refusal, or a
 * code WeChat does not take, fails the WeChat sign-in (LoginSdkManager.failInit): the launch page
 * shows its retry. Pages waiting through wechat.LoginController hear the outcome.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest answer when the activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        String appId = LoginSdkManager.getInstance().getWeChatAppId(this);
        WXAPIFactory.createWXAPI(this, appId, true).handleIntent(intent, this);
        // Finished right away: the activity has no UI, and the sign-in carries on in static code
        // with the application context.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only sign-in answers are handled here; any other answer, such as a share result, is
        // ignored.
        if (!(resp instanceof SendAuth.Resp)) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The application context is used because this activity has already finished when the
            // web answers come back.
            fetchUser(getApplicationContext(), ((SendAuth.Resp) resp).code);
        } else {
            fail("微信授权失败:" + resp.errCode);
        }
    }

    /**
     * WeChat's web API (at the address of the app's server setting): the code for an access token
     * and the open id, then the user's profile. The app holds no app secret, so none is sent.
     */
    private static void fetchUser(Context context, String code) {
        String appId = LoginSdkManager.getInstance().getWeChatAppId(context);
        // The code is traded once; a failed answer reaches WxCallback.onFailure, which fails the
        // sign-in.
        RequestBuilder.createGetWithPath(ServerConfig.getInstance().getBaseUrl(), "sns/oauth2/access_token")
                .addParam("appid", appId).addParam("code", code).addParam("grant_type", "authorization_code")
                .send(new WxCallback() {
                    @Override
                    public void onSuccess(JSONObject token) {
                        // The profile call needs both access_token and openid from the token
                        // answer.
                        RequestBuilder.createGetWithPath(ServerConfig.getInstance().getBaseUrl(), "sns/userinfo")
                                .addParam("access_token", token.optString("access_token"))
                                .addParam("openid", token.optString("openid"))
                                .send(new WxCallback() {
                                    @Override
                                    public void onSuccess(JSONObject user) {
                                        signIn(context, user);
                                    }
                                });
                    }
                });
    }

    private static void signIn(Context context, JSONObject user) {
        String openId = user.optString("openid");
        // Stored before loginWeChat, since LoginSdkManager reads these keys for the profile
        // binding.
        QfqPreferencesUtil.putString(context, "login_wx_openid", openId);
        QfqPreferencesUtil.putString(context, "login_wx_info_detail", user.toString());
        LoginSdkManager.getInstance().loginWeChat(context, openId);
        LoginController.getInstance().onResult(true);
    }

    private static void fail(String message) {
        // The SDK is told first, then the pages waiting on LoginController.
        LoginSdkManager.getInstance().failInit(message);
        LoginController.getInstance().onResult(false);
    }

    /** An answer of WeChat's web API: the payload itself, or "errcode" and "errmsg". */
    private abstract static class WxCallback implements HttpCallback.JsonCallback<JSONObject> {
        @Override
        public Class<JSONObject> getClazz() {
            return JSONObject.class;
        }

        @Override
        public String getCodeKey() {
            // An answer carrying "errcode" is treated as a failure, with "errmsg" as its message.
            return "errcode";
        }

        @Override
        public String getMessageKey() {
            return "errmsg";
        }

        @Override
        public void onFailure(int code, String message, JSONObject data) {
            fail("微信授权失败:" + message);
        }
    }
}
