// Stand-in for the WeChat OpenSDK's WXAPIFactory: WeChat counts as not installed and requests are not sent, unless a test sets otherwise.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static volatile boolean installed;
    private static volatile boolean sendResult;

    /** For tests only: whether WeChat counts as installed and what sendReq answers. */
    public static void setTestState(boolean wxInstalled, boolean sendReqResult) {
        installed = wxInstalled;
        sendResult = sendReqResult;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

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
                return installed && sendResult;
            }
        };
    }
}
