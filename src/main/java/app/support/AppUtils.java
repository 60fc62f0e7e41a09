package app.support;

import android.content.Context;
import android.text.TextUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/** Facts about the installed app: process, manifest meta-data, version and channel. */
public final class AppUtils {

    private AppUtils() {
    }

    public static boolean isMainProcess(Context context) {
        return QfqSystemUtil.isMainProcess(context);
    }

    /** The manifest meta-data value as text; null when absent. */
    public static String getMetaData(Context context, String key) {
        return QfqSystemUtil.getMetaData(context, key);
    }

    public static String getVersionName(Context context) {
        return QfqSystemUtil.getVersionName(context);
    }

    /**
     * The distribution channel (manifest UMENG_CHANNEL) when it is a real one: digits other than
     * the default "0"; otherwise null.
     */
    public static String getValidChannel(Context context) {
        String channel = getMetaData(context, "UMENG_CHANNEL");
        // For example, a missing value, "0" or "abc" gives null, and "1024" is returned as is.
        if (TextUtils.isEmpty(channel) || "0".equals(channel) || !TextUtils.isDigitsOnly(channel)) {
            return null;
        }
        return channel;
    }
}
