package ads.sdk.login.flow.launcher;

import android.app.Activity;
import android.content.Intent;

import app.sdk.core.ads.ui.launch.AdLaunchActivity;

/** Opens the ad launch page, which shows an ad and closes itself. */
public final class AdLauncher {

    private AdLauncher() {
    }

    /** Opens the page with its default interaction type, 1 (the splash ad). */
    public static void startWithCode1(Activity activity) {
        // A missing or finishing activity cannot start a page, so the call is dropped and nobody
        // is told.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // No extras are set, so the page takes its default type.
        activity.startActivity(new Intent(activity, AdLaunchActivity.class));
    }
}
