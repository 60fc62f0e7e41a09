package common;

import app.adconfig.LoginResultCallback;
import vch.qqf.common.QfqStatistics;

/** Member flags the login SDK sets for the account; each reports whether the server took it. */
public enum MemberFlagType implements LoginResultCallback {
    MEMBER;

    @Override
    public void onResult(boolean success) {
        // Each result is sent as a "member_flag" event with the flag's name and "true" or "false".
        QfqStatistics.create("member_flag").params("type", name()).params("success", String.valueOf(success)).send();
    }

    /**
     * Errors are not reported; only onResult sends an event.
     */
    @Override
    public void onError(String message) {
    }
}
