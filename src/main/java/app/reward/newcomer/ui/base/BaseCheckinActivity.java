package app.reward.newcomer.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.reward.checkin.gate.SplashGate;
import app.signin.dialog.SignInDialog;
import checkin.CheckInState;

/**
 * Base of the 7-day check-in page that the check-in gate opens over the main page: the gate's
 * current state, the countdown before the action, and a request that arrives while the page is
 * in the background waits for it to come back.
 */
public abstract class BaseCheckinActivity extends SignInDialog {
    /** The gate's check-in state this page shows. */
    public CheckInState state;
    /** The page is in the background (between onPause and onResume). */
    public boolean loading;
    /** A load asked for while in the background, run on return. */
    public boolean pendingShow;
    public Runnable countdownTask;
    public int countdownSeconds;
    /** finish() has been called. */
    public boolean finished;

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Set before super.initPage, so anything that runs during page setup already sees the
        // gate's current state.
        state = SplashGate.getInstance().getCurrentResult();
        super.initPage(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        loading = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // True from here until the next onResume; it marks the page as being in the background.
        loading = true;
    }

    @Override
    public void finish() {
        // Set before super.finish, so anything triggered during finishing already sees the flag.
        finished = true;
        super.finish();
    }

    /** Signs in: normal or with a reward video, retry or not, with the ad's package id. */
    public void requestSignIn(boolean isNormal, boolean isRetry, String packageId) {
        signInNow(isNormal, isRetry, packageId);
    }
}
