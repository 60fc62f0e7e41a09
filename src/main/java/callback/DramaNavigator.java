package callback;

import ad.reward.AdHelper;
import app.splash.BaseSplashActivity;

/** Hands the result of an after-splash ad to the home page: closed when shown, else an error. */
public class DramaNavigator implements AdHelper.ResultCallback {
    private final BaseSplashActivity activity;

    public DramaNavigator(BaseSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Each result sends exactly one of the two notifications; msg reaches the home page only on
     * failure.
     */
    @Override
    public void onResult(boolean success, String msg) {
        if (success) {
            activity.notifySplashClosed(true);
        } else {
            activity.notifySplashError(false, msg);
        }
    }
}
