package ads.feed;

import android.app.Activity;
import android.content.Intent;

import app.adapter.SplashHost;
import app.sdk.core.ads.ui.launch.AdContract;
import app.sdk.core.ads.ui.launch.AdLaunchActivity;

/** The SDK's splash host: preloads a splash ad of a code and shows it on the ad launch page. */
public class LinkLauncher implements SplashHost {

    /**
     * flag is not read. No callback is passed, so the caller never hears whether the preload
     * worked, and nothing loads without an activity.
     */
    @Override
    public void loadSplash(Activity activity, String adId, boolean flag) {
        if (activity != null) {
            AdContract.UserManager.getInstance().getLoader(activity).loadSplash(adId, null);
        }
    }

    @Override
    public void showSplash(Activity activity, String adId) {
        // adId is not read: the launch page opens without it. A missing or finishing activity
        // opens nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, AdLaunchActivity.class));
        }
    }
}
