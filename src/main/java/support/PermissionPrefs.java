package support;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.tencent.mmkv.MMKV;

/**
 * The notification permission: whether it is on, and the note that the user was asked for it.
 */
public final class PermissionPrefs {

    static final String KEY_NOTIFICATION_ASKED = "notification_permission_asked";

    private PermissionPrefs() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Notes the time the user was sent to turn notifications on. */
    public static void markPermissionAsked(Context context) {
        MMKV.defaultMMKV().encode(KEY_NOTIFICATION_ASKED, System.currentTimeMillis());
    }
}
