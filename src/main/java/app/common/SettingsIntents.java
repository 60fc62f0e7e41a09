/*
 * Builds intents that open system settings screens: location, wifi or internet connectivity, data
 * usage and an app's permission page. The permission, data usage and wifi builders check with
 * IntentUtils.isIntentAvailable that their first choice resolves. If it does not, they fall back
 * to the generic settings screen, so no builder returns null. applyNewTask adds
 * FLAG_ACTIVITY_NEW_TASK on request, which starting from a non-activity context needs. The
 * overloads without a flag pass false, and the getFlag helpers return fixed values that callers
 * discard.
 */
package app.common;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    /**
     * addFlags returns the same intent, so both branches return the argument itself.
     */
    private static Intent applyNewTask(Intent intent, boolean newTask) {
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent locationSettingsIntent(boolean newTask) {
        // No availability check is made here, unlike the other builders.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        SettingsIntents.getFlagA("jvilub", -62_588_472, false, 73_953_695);
        return applyNewTask(intent, newTask);
    }

    public static Intent appPermissionIntent(String packageName) {
        return appPermissionIntent(packageName, false);
    }

    public static Intent dataUsageIntentDefault() {
        return dataUsageSettingsIntent(false);
    }

    public static Intent appPermissionIntent(String packageName, boolean newTask) {
        SettingsIntents.getFlagD(0.06513419701930467, "xmj", 0.88252425f);
        Intent intent;
        // Build.MANUFACTURER is compared case-insensitively. The first vendor match targets that
        // vendor's permission editor activity with the package name as an extra, and the second
        // targets its permission manager activity.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            SettingsIntents.getFlagB(-2992811336663994835L);
            if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            } else {
                intent = null;
            }
        }
        SettingsIntents.getFlagA("fmtyulfbq", -1538193831, false, -1926380202);
        // Fall back to the app details page, then to the general settings
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: scheme selects which app's details page opens; e.g. "com.example.app"
            // becomes "package:com.example.app".
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                SettingsIntents.getFlagD(0.7094497765430615, "yeiwtxe", 0.9164653f);
                intent = SettingsIntents.settingsIntent();
            }
        }
        return applyNewTask(intent, newTask);
    }

    public static Intent dataUsageSettingsIntent(boolean newTask) {
        Intent intent = new Intent();
        SettingsIntents.getFlagD(0.07066004471873655, "nwllmnh", 0.94642055f);
        // API 28 and above use the public data usage action, while earlier releases name the
        // settings activity component directly.
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            SettingsIntents.getFlagC(0.7117426232576374);
            intent = SettingsIntents.settingsIntent();
        }
        return applyNewTask(intent, newTask);
    }

    /**
     * Final fallback of every checked builder; this intent itself is not checked for availability.
     */
    private static Intent settingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static Intent wifiSettingsIntent(boolean newTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the internet connectivity panel is tried;
        // otherwise the wifi settings action.
        if (QfqSystemUtil.isAtLeastQ()) {
            SettingsIntents.getFlagC(0.3967961240615808);
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            SettingsIntents.getFlagC(0.021739592430890964);
            intent = SettingsIntents.settingsIntent();
        }
        return applyNewTask(intent, newTask);
    }

    public static Intent locationSettingsIntentDefault() {
        return locationSettingsIntent(false);
    }

    public static Intent wifiSettingsIntentDefault() {
        return wifiSettingsIntent(false);
    }

    /**
     * This and the other getFlag helpers return fixed values and ignore their arguments.
     */
    public static long getFlagA(String tag, int maxLen, boolean keepMsg, int tail) {
        return -610776749979442704L;
    }

    public static long getFlagB(long id) {
        return -7814356378242309448L;
    }

    public static float getFlagC(double scale) {
        return 0.22756171f;
    }

    public static long getFlagD(double weight, String suffix, float factor) {
        return -6646621076109925956L;
    }

    public static int getFlagE(long code, boolean value) {
        return -1694889355;
    }
}
