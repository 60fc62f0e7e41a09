package support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.tencent.mmkv.MMKV;

/**
 * The notification permission: whether it is on, and sending the user to turn it on.
 */
public final class PermissionPrefs {

    static final String KEY_NOTIFICATION_ASKED = "notification_permission_asked";

    private PermissionPrefs() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the system's notification settings of this app (its app details before Android 8) and
     * notes the time the user was sent there.
     */
    public static void markPermissionAsked(Context context) {
        // Saved as epoch milliseconds before the settings page opens, so it is stored even if
        // startActivity throws.
        MMKV.defaultMMKV().encode(KEY_NOTIFICATION_ASKED, System.currentTimeMillis());
        // The per-app notification screen exists from Android 8 (O); older versions get the app
        // details screen.
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // Expects an Activity context, as the intent carries no FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }
}
