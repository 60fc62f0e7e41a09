package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Start-up hooks of a qfq component: the SDK info is ready, the user confirmed the privacy notice.
 */
public interface QfqCommonCallback {

    void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    /**
     * Optional, so a component that does not wait for privacy confirmation need not override it.
     */
    default void onPrivacyConfirm() {
    }
}
