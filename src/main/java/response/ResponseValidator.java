/*
 * Passes the login SDK's start-up result to the launch page's splash handler. A non-null error
 * message is only logged as a warning under the page's tag, and a null one is ignored.
 */
package response;

import android.util.Log;

import app.adconfig.LoginResultCallback;
import com.sdk.core.splash.ui.SplashActivity;

/** Hands the login SDK's start-up result to the launch page. */
public class ResponseValidator implements LoginResultCallback {

    private final SplashActivity activity;

    public ResponseValidator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.handleSplashResult(success);
    }

    @Override
    public void onError(String message) {
        if (message != null) {
            Log.w(activity.LOG_TAG, message);
        }
    }
}
