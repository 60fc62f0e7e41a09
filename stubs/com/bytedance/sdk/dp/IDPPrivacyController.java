// Stand-in for the DP content SDK's privacy controller: everything allowed, no ids, not teenager mode.
package com.bytedance.sdk.dp;

/**
 * Both setPrivacyController and the config Builder drop the controller in this stub, so these
 * defaults and overrides are never read.
 */
public abstract class IDPPrivacyController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUseGAID() {
        return true;
    }

    public boolean isCanUseOperatorInfo() {
        return true;
    }

    public boolean isCanUseSerialNumber() {
        return true;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public String getImsi() {
        return null;
    }

    public boolean isTeenagerMode() {
        return false;
    }
}
