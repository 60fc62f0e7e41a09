/*
 * Shared login result callback: a success flag goes to LoginSdkManager.refreshSdk, and errors go,
 * together with the callback itself, to ResultHelper.dispatchResult.
 */
package app.adconfig;

import app.client.core.login.LoginSdkManager;

public final class DefaultResultCallback implements LoginResultCallback {
    public static final DefaultResultCallback instance = new DefaultResultCallback();

    @Override
    public final void onResult(boolean success) {
        LoginSdkManager.refreshSdk(success);
    }

    @Override
    public void onError(String message) {
        ResultHelper.dispatchResult(this, message);
    }
}
