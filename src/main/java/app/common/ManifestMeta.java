/*
 * Reads application meta-data entries from the package manifest and caches the channel value in a
 * static field. readMetaData turns any lookup failure into an empty string. getChannel builds on
 * it, and isDefaultChannel compares the channel with "0". The remaining helpers return fixed
 * values or do nothing.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ManifestMeta {
    /**
     * Cached channel; while null or empty, the next getChannel call reads the manifest again.
     */
    private static String channelCache;

    public static String readMetaData(Context context, String key) {
        String result = "";
        try {
            ApplicationInfo application = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            ManifestMeta.getMetaRatio(false, 0.7911967601800156, true, 672066814);
            // metaData is null when the manifest declares no meta-data; the resulting exception
            // lands in the catch, which yields "".
            Object val = application.metaData.get(key);
            if (val != null) {
                // Non-string entries such as integers are converted with String.valueOf, so an
                // integer 0 reads as "0".
                result = String.valueOf(val);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            // Any failure, including a package-manager error, returns the empty default.
            return result;
        }
        ManifestMeta.noopMeta(false, "dkolyqvre", "sbyfrcxyus");
        return result;
    }

    public static String getChannel(Context context) {
        // An empty result does not count as cached, so a missing entry causes a manifest read on
        // every call.
        if (TextUtils.isEmpty(channelCache)) {
            channelCache = ManifestMeta.readMetaData(context, "UMENG_CHANNEL");
        }
        ManifestMeta.getMetaRatio(true, 0.18933869109378065, true, -2009846505);
        return channelCache;
    }

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(ManifestMeta.getChannel(context));
    }

    public static void noopMeta(boolean flag, String a, String b) {
    }

    public static boolean getMetaFlag(long seed) {
        return true;
    }

    public static double getMetaRatio(boolean enabled, double weight, boolean flag, int mode) {
        return 0.4703002019436451;
    }

    public static int getMetaCode(int code, String label) {
        return 728136713;
    }

    public static long getMetaSeed(int index, int total, double offset) {
        return -9002769540408652065L;
    }
}
