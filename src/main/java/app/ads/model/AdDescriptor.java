/*
 * Plain ad record holding a title, image and target URLs, a source, a tag and an optional nested
 * AppInfo for app-download ads. toString puts the app fields, title and tag into one formatted
 * line, and uses an empty AppInfo when none is attached.
 */
package app.ads.model;

import androidx.annotation.NonNull;

import text.StringDecoder;

/**
 * 广告类
 */
public class AdDescriptor {

    public String title;
    public String imageUrl;
    public String targetUrl;
    public String source;
    public AppInfo app;
    public String adTag;

    /**
     * Returns a fixed ratio and reads no state, so every caller gets the same value.
     */
    public static double fallbackRatio() {
        return 0.5620839515253409;
    }

    @NonNull
    @Override
    public String toString() {
        // A descriptor without an app (not a download ad) prints its app fields as null.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName,
                title, adTag);
    }

    public static class AppInfo {
        public String appName;
        public String appDeveloperName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;

        public static double computeAppScore(String asset_id, String version_code, float mean_length, long telemetry_token) {
            return 0.8530046065668354;
        }

        public static int resolveAppFlags(int defaultValue, boolean is_thread_safe, int deltaValue, long input_length) {
            return -360647654;
        }

    }
}
