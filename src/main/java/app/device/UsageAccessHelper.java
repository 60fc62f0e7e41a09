package app.device;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

import app.ads.model.bean.PushParams;
import webview.QfqWebViewFragment;

/**
 * Answers a page that asks how long an app has been used (a "try this app" task): with usage
 * access granted, the foreground time of params.pkgName since params.timestamp (seconds) goes to
 * the page's params.callback in milliseconds; without it, the system's usage-access settings open
 * and the fragment asks again when they return (request code 0x11).
 */
public final class UsageAccessHelper {

    /**
     * The settings screen is started with this code, so its result comes back to the fragment
     * under the same number.
     */
    static final int REQUEST_USAGE_ACCESS = 0x00000011;

    private UsageAccessHelper() {
    }

    /**
     * Without usage access, nothing reaches the page on this call; the settings screen opens
     * instead. A null params or fragment, a detached fragment or an empty package name ends the
     * call silently.
     */
    public static void reportAppUsage(PushParams params, QfqWebViewFragment fragment) {
        if (params == null || fragment == null || fragment.getContext() == null
                || TextUtils.isEmpty(params.pkgName)) {
            return;
        }
        Context context = fragment.getContext();
        if (!hasUsageAccess(context)) {
            fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        // Seconds to milliseconds for queryUsageStats, e.g. 1,700,000,000 s becomes
        // 1,700,000,000,000 ms; the 1000L keeps the product in long arithmetic.
        long since = params.timestamp * 1000L;
        long used = 0;
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager != null) {
            // INTERVAL_BEST can return several buckets for one package, so every matching entry is
            // added up.
            List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, since, System.currentTimeMillis());
            if (stats != null) {
                for (UsageStats s : stats) {
                    if (params.pkgName.equals(s.getPackageName())) {
                        used += s.getTotalTimeInForeground();
                    }
                }
            }
        }
        // Sends 0 when the service is missing or no bucket names the package, so the page always
        // gets a number once access is granted.
        fragment.evaluateScript(String.valueOf(used), params.callback);
    }

    /**
     * Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and a missing service all read as no
     * access.
     */
    private static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (ops == null) {
            return false;
        }
        // The NoThrow form returns a mode instead of throwing when the uid and package do not
        // match.
        int mode = ops.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
