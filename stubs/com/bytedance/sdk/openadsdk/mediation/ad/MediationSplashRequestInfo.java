// Stand-in for the Pangle mediation SDK's fallback splash request (network, slot, app id, app key); kept by nobody.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
