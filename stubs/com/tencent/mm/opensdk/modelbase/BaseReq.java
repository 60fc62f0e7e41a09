// Stand-in for the WeChat OpenSDK's BaseReq: the common type of requests passed to IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
