package upgrade;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * The app's update check. No update source is configured on this build, so a check finds the
 * installed version current; a check the user asked for says so.
 */
public final class CoinSpan {

    private static final CoinSpan INSTANCE = new CoinSpan();

    private CoinSpan() {
    }

    public static CoinSpan getInstance() {
        return INSTANCE;
    }

    /** Checks for an update; userAsked shows the answer even when there is nothing new. */
    public void show(Activity activity, boolean userAsked) {
        // A check that runs by itself finds nothing new, so it shows nothing; only a check the
        // user asked for shows the answer.
        if (activity == null || !userAsked) {
            return;
        }
        String version;
        try {
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package still shows the message, just without a version after the V.
            version = "";
        }
        Toast.makeText(activity, "当前已是最新版本 V" + version, Toast.LENGTH_SHORT).show();
    }
}
