// Stand-in for the WeChat OpenSDK's IWXAPI: the app's handle on the WeChat app.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Hands the answer WeChat delivered in intent to handler; false when intent carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
