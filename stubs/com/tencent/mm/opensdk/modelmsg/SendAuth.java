// Stand-in for the WeChat OpenSDK's SendAuth: the request that asks WeChat to sign the user in, and WeChat's answer.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /** The answer: on approval a one-time code the app trades for the user's access token; state as the request sent it. */
    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
