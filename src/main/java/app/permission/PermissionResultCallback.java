/*
 * Bridges a login result into splash setup. A boolean result is forwarded, with the stored
 * Application, to SplashManager.setupLifecycle. An error message is handed, along with this
 * callback itself, to ResultHelper.dispatchResult. Both collaborators are fixed at construction.
 */
package app.permission;

import android.app.Application;

import app.adconfig.LoginResultCallback;
import app.adconfig.ResultHelper;

import app.client.core.splash.SplashManager;

public final class PermissionResultCallback implements LoginResultCallback {

    public final SplashManager manager;

    public final Application application;

    public PermissionResultCallback(
        SplashManager manager,
        Application application
    ) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public final void onResult(boolean z) {
        manager.setupLifecycle(application, z);
    }

    @Override
    public void onError(String str) {
        ResultHelper.dispatchResult(this, str);
    }
}
