/*
 * Describes an app by name, package name and URL, with any extra settings kept as a raw
 * JSONObject; the static helpers return fixed values and read no fields.
 */
package sdk.reward.core.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppInfo2 {
    public static double scoreOf(long id, String tag, double value, int code) {
        return 0.2755330236508814;
    }

    public static double defaultScore() {
        return 0.3069112844390883;
    }

    public static long defaultSeed() {
        return -424456914590884105L;
    }

    public static String labelOf(String tag, boolean flag, long id) {
        return "qxeyqd";
    }

    public String name;
    /**
     * Gson maps the JSON key "package" to this field, since package is a reserved word in Java.
     */
    @SerializedName("package")
    public String packageName;
    public String url;
    public JSONObject ext;
}
