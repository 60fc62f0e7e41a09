/*
 * Creates notification channels and groups on demand, builds, shows and cancels notifications, and
 * opens settings screens. buildChannelNotification makes sure the channel and its group exist on
 * Android 8.0 and above, then returns a builder tied to that channel id. showNotification and
 * cancelNotification then post or remove notifications by id. All three share one cached
 * NotificationManager taken from the application context. The settings openers try a specific
 * screen first and fall back step by step to broader ones when an activity cannot be started.
 */
package app.support;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

/**
 * 消息通知
 */
public class NotificationHelper {
    /**
     * Cached on the first call that supplies a non-null context, and reused for every later call
     * whatever context is passed.
     */
    private static android.app.NotificationManager notificationManager;

    /**
     * 提供给业务使用
     *
     * @param channelId   渠道id
     * @param channelName 渠道名称
     * @param groupId     所属分组id，分组是为了在通知管理列表中可视化展示
     * @param groupName   所属分组名
     * @param drawableId  小图标
     */
    public static NotificationCompat.Builder buildChannelNotification(
            Context context,
            String channelId,
            String channelName,
            String groupId,
            String groupName,
            int drawableId) {
        // Channels exist only from API 26. On older versions the builder is returned without any
        // channel work, and NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager mgr = getNotificationManager(context);
            if (mgr != null) {
                NotificationChannel channel = mgr.getNotificationChannel(channelId);
                // A channel is configured only when it does not yet exist. A later call with a
                // different name, group or settings leaves an existing channel unchanged.
                if (channel == null) {
                    channel = new NotificationChannel(channelId,
                            channelName,
                            NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(false);//关闭指示灯
                    channel.enableVibration(false);//关闭振动
                    channel.setVibrationPattern(new long[]{0L});
                    channel.setSound(null, null);//关闭声音
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏显示模式 不显示
                    // Missing group values fall back to the channel's own, e.g. channel "msg" with
                    // no group lands in a group with id "msg".
                    if (TextUtils.isEmpty(groupId)) {
                        groupId = channelId;
                    }
                    if (TextUtils.isEmpty(groupName)) {
                        groupName = channelName;
                    }
                    //设置渠道分组,确保分组存在,如果分组不存在,则创建一个
                    NotificationChannelGroup channelGroup = findChannelGroup(mgr, groupId);
                    if (channelGroup == null) {
                        channelGroup = new NotificationChannelGroup(groupId, groupName);
                        mgr.createNotificationChannelGroup(channelGroup);
                    }
                    // The group is set before createNotificationChannel so the new channel is
                    // registered inside it.
                    channel.setGroup(channelGroup.getId());
                    mgr.createNotificationChannel(channel);
                }
            }
        }
        // Auto-cancel removes the notification when it is tapped, and only-alert-once keeps
        // updates under the same id from alerting again. The timestamp is the build time.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(drawableId)
                .setWhen(System.currentTimeMillis());
    }

    public static NotificationCompat.Builder buildSimpleNotification(
            Context context,
            String channelId,
            String channelName,
            int drawableId) {
        // Passing null group values makes the channel its own group, through the fallback in
        // buildChannelNotification.
        return buildChannelNotification(context, channelId, channelName, null, null, drawableId);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(
            android.app.NotificationManager mgr,
            String groupId) {
        if (mgr == null) {
            return null;
        }
        // Linear scan by id; TextUtils.equals treats two nulls as equal and a null against a
        // non-null as different.
        List<NotificationChannelGroup> channelGroups = mgr.getNotificationChannelGroups();
        for (NotificationChannelGroup group : channelGroups) {
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
        }
        return null;
    }

    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            return false;
        }
        // Reports whether notifications are enabled for the app as a whole; a null context counts
        // as disabled.
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    /**
     * 展示通知
     *
     * @param notifyId     id
     */
    public static void showNotification(
            Context context,
            int notifyId,
            Notification notification) {
        // A null notification is ignored silently. Posting again with the same notifyId replaces
        // the earlier notification.
        if (notification == null) {
            return;
        }
        // If no manager is cached yet and context is null, nothing is posted.
        android.app.NotificationManager mgr = getNotificationManager(context);
        if (mgr != null) {
            mgr.notify(notifyId, notification);
        }
    }

    public static void cancelNotification(Context context, int notifyId) {
        android.app.NotificationManager mgr = getNotificationManager(context);
        if (mgr != null) {
            // Cancels the notification this app posted under that id; an id with nothing showing
            // has no effect.
            mgr.cancel(notifyId);
        }
    }

    private static android.app.NotificationManager getNotificationManager(Context context) {
        if (notificationManager == null && context != null) {
            // The application context is used so the cached manager does not hold on to an
            // activity.
            notificationManager = (android.app.NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 跳转到App的通知管理列表
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            // If starting this fails, the catch falls back to the app details screen, which in
            // turn falls back to the system settings screen.
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
        }
    }

    /**
     * 跳转到App详情管理页
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            // NEW_TASK opens the details screen in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSystemSettings(activity);
        }
    }

    /**
     * 跳转到系统设置页
     */
    private static void openSystemSettings(Activity activity) {
        try {
            Intent intent = new Intent("android.settings.SETTINGS");
            activity.startActivity(intent);
        } catch (Exception e) {
            // This is the last step of the fallback chain, so a failure here is only logged.
            e.printStackTrace();
        }
    }

    /**
     * 跳转到：悬浮窗权限页
     */
    public static void openOverlaySettings(Activity activity) {
        // Unlike the other openers this has no try/catch, so a failure to start the activity
        // reaches the caller.
        Intent intent = new Intent();
        intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }

    public static boolean hasOverlayPermission(Context context) {
        // Asks the system whether this app may draw over other apps.
        return Settings.canDrawOverlays(context);
    }
}
