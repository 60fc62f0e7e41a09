/*
 * Gives the callback's privacy-confirm method an empty default body, so calling it does nothing.
 */
package privacy;

import vch.qqf.common.QfqCommonCallback;

public final class PrivacyHelper {

    // No-op default for QfqCommonCallback.onPrivacyConfirm.
    public static void $default$onPrivacyConfirm(QfqCommonCallback callback) {
    }
}
