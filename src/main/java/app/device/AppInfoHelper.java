package app.device;

import android.content.Context;

import vch.qqf.common.utils.QfqSystemUtil;

/** The installed app's version name; "" without a context. */
public final class AppInfoHelper {

    private AppInfoHelper() {
    }

    public static String getVersionName(Context context) {
        // A null context gives "", so callers can concatenate without a null check.
        return context == null ? "" : QfqSystemUtil.getVersionName(context);
    }
}
