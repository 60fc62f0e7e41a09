/*
 * Routes third-party login and bind requests to WeChat app auth, a WeChat mini program, Alipay
 * authorization or a withdraw tip dialog, and passes bind-payment requests to PayManager. WeChat
 * paths first check for an app id and a WeChat API, then bind a listener on LoginController for a
 * FragmentActivity before starting auth, so the result returns through onWechatAuthDone. Alipay
 * results pass through onAuthResult or handleAlipayBindResult, which on a bind success set the
 * page listener state to 1 and reinitialize LoginSdkManager. The helper keeps no fields; shared
 * state lives in the LoginController, UserViewModel, LoginSdkManager and AdManager2 singletons.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.client.core.login.LoginSdkManager;

import app.ui.withdraw.WithdrawTipDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.user.UserViewModel;

import annotation.ContextAnnotation;

import app.common.ToastHelper;

import wechat.LoginController;
import wechat.WxApiProvider;

import alipay.AlipayAuthApi;

import payment.PayCallback;
import payment.PayManager;

import plugin.AdManager2;
import plugin.LoginPlugin;
import plugin.NameHelper;

import vch.qqf.common.QfqStatistics;

public class ThirdPartyLoginHelper 
        implements LoginPlugin {

    /**
     * 结果parm:
     * <pre>
     *         返回 success=true, 告诉用户 微信登录成功
     *         返回 success=false, 告诉用户 微信登录失败: parm
     *         activity 不是 FragmentActivity parm="202"
     * </pre>
     **/
    private void registerWechatCallback(final Activity activity, final ResultCallback callback) {

        // The lifecycle observer below needs a FragmentActivity, so any other activity fails at
        // once with the code "202" and nothing is bound.
        if ( !(activity instanceof FragmentActivity) ) {
            if ( callback != null ) {
                callback.onResult(false,"202");
            }
            return;
        }

        final FragmentActivity fragmentActivity = (FragmentActivity) activity;

        //当前的activity关闭的时候需要取消回调。
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @ContextAnnotation LifecycleOwner source, @NonNull @ContextAnnotation  Lifecycle.Event event) {
                if( event == Lifecycle.Event.ON_DESTROY ) {
                    LoginController.getInstance().unbind(fragmentActivity);
                }
            }
        });

        // Unbinding before binding means a repeated attempt on the same activity starts without
        // its earlier binding; the bound lambda hands the auth result to onWechatAuthDone.
        LoginController.getInstance().unbind(fragmentActivity);
        LoginController.getInstance().bind(fragmentActivity, b -> onWechatAuthDone(fragmentActivity, callback, b));
    }


    /**
     * Reports failure when WxApiProvider finds no API for the app id; otherwise the callback is
     * bound before auth starts, so the result has a listener to reach.
     */
    public void loginWithWechat(Activity activity, String appId, final ResultCallback callback) {

        if (WxApiProvider.findApi(activity, appId) == null) {
            if ( callback != null ) {
                callback.onResult(false,"没有配置微信或安装微信");
            }
            return;
        }

        //注册微信回调
        registerWechatCallback(activity, callback);

        //调起微信登录
        WxApiProvider.startWechatAuth(activity,appId);
    }

    public void openMiniProgram(Activity activity, String appId, ResultCallback callback) {

        // The toast shows before the checks, so it appears even when the launch then fails.
        ToastHelper.showShort("打开微信小程序中");

        if (WxApiProvider.findApi(activity, appId) == null) {
            if ( callback != null ) callback.onResult(false, "没有配置微信或安装微信");
            return;
        }

        String token = null;
        try {
            //对 url value 做编码
            token = "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserViewModel.getInstance().getAppId(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The token stays null only if URL encoding threw, and then nothing is bound or launched.
        if ( token == null ) {
            if ( callback != null ) callback.onResult(false, "拉起微信失败");
            return;
        }

        //注册微信回调
        registerWechatCallback(activity, callback);

        // The mini program's result comes back through the same LoginController binding that the
        // app login uses.
        WxApiProvider.launchMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ORIGINAL_ID", token);
    }



    /**
     * Takes the results of the generic Alipay authorize calls from login; only a loginType of 2
     * also records the bind outcome before the callback is told.
     */
    private void onAuthResult(int loginType, final ResultCallback callback, boolean b,String message) {

        logBindFailure(b, message);

        if ( 2 == loginType ) {
            markBindResult(b);
        }

        if ( callback != null ) {
            callback.onResult(b, message );
        }
    }


    /**
     * Only a success with a page listener present sets its state to 1 and reinitializes
     * LoginSdkManager with null; a failure leaves the state as it was.
     */
    private void markBindResult(boolean b) {
        if ( b ) {
            //标记绑定成功
            if ( UserViewModel.getInstance().getPageListener() != null ) {
                UserViewModel.getInstance().getPageListener().state = 1;

                LoginSdkManager.getInstance().init(null);
            }
        }
    }





    private void onWechatAuthDone(FragmentActivity activity, final ResultCallback callback, Boolean b) {

        // Unbinding here makes the binding one-shot, so a later auth event is not delivered to
        // this callback again.
        LoginController.getInstance().unbind(activity);

        getName();
        String message = "微信授权成功：" + b;

        //微信的登录回调...
        if ( callback != null ) {
            // The message is always null here, so WeChat callers get only the success flag.
            callback.onResult(b, null);
        }
    }




    /**
     * Handles Alipay bind results the same way as onAuthResult with type 2: it always records the
     * bind outcome, then forwards the message.
     */
    private void handleAlipayBindResult(final ResultCallback callback, boolean b, String message) {
        logBindFailure(b, message);
        markBindResult(b);

        if ( callback != null ) {
            callback.onResult(b, message);
        }
    }

    private void logBindFailure(boolean b, String message) {
        getName();
        if ( !b ) {
            String reason = "第三方授权绑定失败原因:" + message;
        }
    }

    private void dispatchBindPlatform(Activity activity, String plat, ResultCallback callback, String appIdBind, JSONObject jsonObject) {
        // The loaded config flag "wechartLoginWin" chooses direct authorization; a null config or
        // a false flag sends the platform to WithdrawTipDialog instead. For example, "xcx" with
        // the flag set opens the mini program.
        if ( jsonObject != null && jsonObject.optBoolean("wechartLoginWin") )  {
            switch (plat) {
                case "alipay":
                    loginWithAlipay(activity, callback);
                    break;
                case "wechat":
                    loginWithWechat(activity, appIdBind, callback);
                    break;
                case "xcx":
                    openMiniProgram(activity, appIdBind, callback);
                    break;
                default:
                    if (callback != null) {
                        callback.onResult(false, "不支持平台");
                    }
            }
        }else{
            WithdrawTipDialog.start(activity,plat,  (b, message) -> {
                if ( callback != null ) {
                    callback.onResult(b, message);
                }
            });
        }
    }

    @Override
    public void bindPlatform(final Activity activity, final String plat, final ResultCallback callback) {
        // An empty or null platform fails before any app id lookup or data load.
        if ( TextUtils.isEmpty(plat) ) {
            if ( callback != null ) callback.onResult(false, "请输入绑定平台" );
            return;
        }

        String appIdBind = LoginSdkManager.getInstance().getWeChatAppId(activity);
        // Only "wechat" and "xcx" are checked here, so a missing app id or WeChat fails before the
        // async load; "alipay" skips the check.
        if ( "wechat".equals(plat) || "xcx".equals(plat) ) {
            if ( !checkWechatBound(activity, appIdBind, callback) ) return;
        }

        // The app id read above is captured by the lambda and used once the config loads.
        AdManager2.getDataLoader().loadData(jsonObject -> {
            dispatchBindPlatform(activity, plat, callback, appIdBind, jsonObject);
        });
    }

    @Override
    public void fetchPlatformAuth(Activity activity, String token, String plat, ResultCallback callback) {
        // Every branch reports only through the callback, so with no callback nothing is started.
        if( callback == null ) {
            return;
        }

        switch (plat) {
            case "alipay":{

                // Alipay login auth always passes type 2 and forwards the result unchanged.
                AlipayAuthApi.getInstance().authorizeLogin(activity, token, 2, (b, message) -> {
                    callback.onResult(b, message);
                });
                break;
            }
            case "wechat":{
                String wechatAppId = LoginSdkManager.getInstance().getWeChatAppId(activity);
                if ( TextUtils.isEmpty(wechatAppId)) {
                    callback.onResult(false, "请联系客服绑定微信APPId");
                } else {
                    // On success the message carries the WeChat app id itself, not a status text.
                    callback.onResult(true, wechatAppId);
                }
                break;
            }
            default:
                callback.onResult(false, "暂时不支持获取该平台");
        }
    }

    /**
     * The token comes from the AdManager2 config, and results go through handleAlipayBindResult,
     * so a success marks the bind.
     */
    public void loginWithAlipay(Activity activity, ResultCallback callback) {

        String token = AdManager2.getInstance().getConfig().getToken();
        AlipayAuthApi.getInstance().authorizeBind(activity, token, 2, (b, message) -> {
            handleAlipayBindResult(callback, b, message);
        });
    }


    /**
     * return
     *      false 绑定微信检测失败
     *      true 绑定微信检测成功
     */
    public boolean checkWechatBound(Context context, String appIdBind, final ResultCallback callback ) {
        // Two checks run in order: a missing app id, then no WeChat API. Each sends a
        // "wechatLogin" statistics event with its own login_state and tells the callback before
        // returning false. A true result means the callback has not been called yet.
        if ( TextUtils.isEmpty(appIdBind) ) {
            QfqStatistics
                    .create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            if ( callback != null ) {
                callback.onResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }

        if (WxApiProvider.findApi(context, appIdBind) == null) {
            QfqStatistics
                    .create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信")
                    .send();
            if ( callback != null ) {
                callback.onResult(false,"绑定微信取消,没有微信");
            }
            return false;
        }
        return true;
    }

    @Override
    public void login(Activity activity, int type, ResultCallback callback) {
        // Type 1 is WeChat app login, 2 is the Alipay bind, 3 and 10 open the mini program, and
        // any other type goes to AlipayAuthApi.authorize with that same type. For example, type 5
        // calls authorize with 5, then onAuthResult with 5, which marks no bind.
        if (type != 1) {
            if ( type == 2) {
                loginWithAlipay(activity, callback);
                return;
            }
            if ( type != 3 && type != 10) {
                String token = AdManager2.getInstance().getConfig().getToken();

                AlipayAuthApi.getInstance().authorize(activity, token, type, (b, message) -> onAuthResult(type, callback, b, message));
                return;
            }
        }

        // 1: 微信登录, 3 / 10: 微信小程序
        String wechatAppId1 = LoginSdkManager.getInstance().getWeChatAppId(activity);
        // When the check fails, the callback has already received the reason, so nothing more is
        // done.
        if (checkWechatBound(activity, wechatAppId1, callback) ) {
            if( type == 10 || type == 3 ) {
                openMiniProgram(activity, wechatAppId1, callback);
            } else {
                loginWithWechat(activity, wechatAppId1, callback);
            }
        }
    }

    @Override
    public void requestBind(
            final Activity activity, final String plat, JSONObject customParm,
            Map<String, String> requestParm, final BindCallback callback
    ) {
        // A null map is replaced with a new one; a map passed in by the caller is changed in place
        // by the merge below.
        if ( requestParm == null ) {
            requestParm = new HashMap<>();
        }

        //addjson
        if ( customParm != null ) {
            for (Iterator<String> it = customParm.keys(); it.hasNext(); ) {
                String key = it.next();
                // optString turns non-string JSON values into their string form, and a key already
                // in requestParm is overwritten by the custom value.
                requestParm.put(key, customParm.optString(key));
            }
        }

        PayManager.getInstance().pay(activity, plat, requestParm, (success, ret, message) -> {
            // Known failure codes get a fixed user-facing message; an unmatched code keeps
            // PayManager's message, and a success message is passed on untouched.
            if (!success) {

                if (TextUtils.equals(ret, PayCallback.constantFive)) {
                    message = "您尚未安装微信";
                } else if (TextUtils.equals(ret, PayCallback.constantFour)) {
                    message = "请联系客服绑定微信APPId";
                } else if (TextUtils.equals(ret, PayCallback.constantSix)) {
                    message = "请联系客服微信请求异常";
                } else if (TextUtils.equals(ret, PayCallback.constantEleven)) {
                    message = "请联系客服配置支付渠道";
                } else if (TextUtils.equals(ret, PayCallback.constantEight)) {
                    message = "请勿频繁操作,请稍后再试";
                } else if (TextUtils.equals(ret, PayCallback.constantNine)) {
                    message = "您尚未安装支付宝";
                } else if (TextUtils.equals(ret, PayCallback.constantTen)) {
                    message = "请联系客服支付宝请求异常";
                }
            }

            if (callback != null) {

                callback.onResult(success, ret, message);
            }

        });
    }


    @Override
    public String getName() {
        // The name comes from NameHelper for this instance rather than from a constant.
        return NameHelper.resolveName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
