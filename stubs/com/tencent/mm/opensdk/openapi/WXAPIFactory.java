// Stand-in for the WeChat OpenSDK's WXAPIFactory: WeChat counts as not installed, requests are not sent and sign-in requests get no answer, unless a test sets otherwise.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {
    private static final String COMMAND = "_wxapi_command_type";
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String AUTH_CODE = "_wxapi_sendauth_resp_token";
    private static final String AUTH_STATE = "_wxapi_sendauth_resp_state";
    private static final int COMMAND_SENDAUTH = 1;

    private static volatile boolean installed;
    private static volatile boolean sendResult;
    private static volatile Integer authAnswer;

    /** For tests only: whether WeChat counts as installed and what sendReq answers. */
    public static void setTestState(boolean wxInstalled, boolean sendReqResult) {
        installed = wxInstalled;
        sendResult = sendReqResult;
    }

    /**
     * For tests only: how the user answers WeChat's sign-in page from now on (BaseResp.ErrCode.ERR_OK
     * approves and brings a fresh one-time code, another code refuses; null: no answer). WeChat
     * delivers the answer to the app's own wxapi.WXEntryActivity, as the real app does.
     */
    public static void setTestAuthResult(Integer errCode) {
        authAnswer = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored here, while the WeChat OpenSDK uses it to verify WeChat's app
     * signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return installed;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!installed || !sendResult) {
                    return false;
                }
                Integer answer = authAnswer;
                if (req instanceof SendAuth.Req && answer != null) {
                    String pkg = context.getPackageName();
                    Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(COMMAND, COMMAND_SENDAUTH)
                            .putExtra(ERR_CODE, answer.intValue())
                            .putExtra(AUTH_STATE, ((SendAuth.Req) req).state);
                    if (answer == BaseResp.ErrCode.ERR_OK) {
                        intent.putExtra(AUTH_CODE, UUID.randomUUID().toString());
                    }
                    context.startActivity(intent);
                }
                return true;
            }

            // This stub reads only sign-in answers, while the WeChat OpenSDK also hands over other
            // answers, such as payment results.
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(COMMAND, 0) != COMMAND_SENDAUTH) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                resp.code = intent.getStringExtra(AUTH_CODE);
                resp.state = intent.getStringExtra(AUTH_STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
