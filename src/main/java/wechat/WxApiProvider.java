package wechat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** The app's handle on the WeChat app: sign-in requests and mini programs. */
public final class WxApiProvider {

    private WxApiProvider() {
    }

    /** The WeChat handle for appId; null without an app id or without WeChat installed. */
    public static IWXAPI findApi(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        // The application context keeps the handle from holding on to an activity.
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        // A missing WeChat app also gives null, so one null check covers both cases.
        return api.isWXAppInstalled() ? api : null;
    }

    /**
     * This is the same as findApi.
     */
    public static IWXAPI findInstalledApp(Context context, String appId) {
        return findApi(context, appId);
    }

    /** Registers the app with WeChat and asks WeChat to sign the user in. */
    public static void registerApp(Context context, String appId) {
        // Nothing happens without an app id or without WeChat installed.
        startWechatAuth(context, appId);
    }

    public static void startWechatAuth(Context context, String appId) {
        IWXAPI api = findApi(context, appId);
        if (api == null) {
            return;
        }
        // The app registers again on every sign-in request.
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state comes back with the sign-in result, here carrying the package name.
        req.state = context.getPackageName();
        api.sendReq(req);
    }

    public static void launchMiniProgram(Activity activity, String appId, String userName, String path) {
        IWXAPI api = findApi(activity, appId);
        if (api == null) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // This always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
