/*
 * Pairs an integer multiplier with its code string. The static helpers return fixed results or do
 * nothing, whatever their arguments.
 */
package sdk.reward.core.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public static boolean isExpired(boolean flag, long id) {
        return false;
    }

    public static boolean isInRange(double value) {
        return true;
    }

    public static boolean matches(String tag, boolean flag, String prefix, double value) {
        return true;
    }

    public static void record(int code, String tag) {
    }

    public int multiple;
    /**
     * Filled by Gson from the lowercase JSON key "multiplecode".
     */
    @SerializedName("multiplecode")
    public String multipleCode;
}
