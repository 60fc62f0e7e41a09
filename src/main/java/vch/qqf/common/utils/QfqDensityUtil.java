package vch.qqf.common.utils;

import android.content.Context;
import android.content.res.Resources;

/** Sizes from the display metrics. */
public final class QfqDensityUtil {

    private QfqDensityUtil() {
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5 = 28 px.
        return (int) (dp * resources(context).getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return resources(context).getDisplayMetrics().widthPixels;
    }

    /** The platform's status bar height in px, 0 when the platform does not say. */
    public static int getStatusBarHeight(Context context) {
        Resources res = resources(context);
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    private static Resources resources(Context context) {
        // Without a context the system resources are used, not the app's own configuration.
        return context != null ? context.getResources() : Resources.getSystem();
    }
}
