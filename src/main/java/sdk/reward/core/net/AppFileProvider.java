/*
 * Subclasses androidx FileProvider without overriding anything, so it serves file content URIs
 * exactly as FileProvider does. Its static helpers return fixed values or do nothing.
 */
package sdk.reward.core.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider{
    public static void touch(float value) {
    }

    public static String labelFor(float value, double ratio, String tag, String prefix) {
        return "skvtqkoogh";
    }

    public static double defaultScale() {
        return 0.10494324046825287;
    }

    public static void mark(boolean flag, String tag) {
    }

    public static String tagFor(boolean flag, long id) {
        return "exykvs";
    }

}
