package callback;

import app.adconfig.LoginResultCallback;
import app.splash.BaseSplashActivity;

/** Hands the login SDK's start-up result to the home page, which then builds its main UI. */
public class LoginCallback implements LoginResultCallback {

    private final BaseSplashActivity activity;
    private final boolean needsSplash;

    public LoginCallback(BaseSplashActivity activity, boolean needsSplash) {
        this.activity = activity;
        this.needsSplash = needsSplash;
    }

    @Override
    public void onResult(boolean success) {
        // needsSplash is the value fixed at construction, passed through unchanged.
        activity.notifySplashFlow(needsSplash, success);
    }

    @Override
    public void onError(String message) {
        // An error without a message is ignored, and the home page is not told about it.
        if (message != null) {
            activity.notifySplashError(needsSplash, message);
        }
    }
}
