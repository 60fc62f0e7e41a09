/*
 * Passes login results on to the float window manager: each onResult hands the stored config and
 * the result flag to onPermissionResult, and onError hands this listener and the message to
 * ResultHelper.dispatchResult.
 */
package app.floatwindow;

import app.adconfig.LoginResultCallback;
import app.adconfig.ResultHelper;

public final class ResultListener implements LoginResultCallback {
    public final FloatConfig config;
    public final FloatWindowManager manager;

    public ResultListener(FloatWindowManager manager, FloatConfig config) {
        super();
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final void onResult(boolean result) {
        this.manager.onPermissionResult(this.config, result);
    }

    @Override
    public void onError(String error) {
        ResultHelper.dispatchResult(this, error);
    }
}
