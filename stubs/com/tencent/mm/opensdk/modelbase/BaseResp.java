// Stand-in for the WeChat OpenSDK's BaseResp: the common type of WeChat's answers to the app's requests.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    /** ERR_OK when WeChat did what was asked, else why not. */
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
