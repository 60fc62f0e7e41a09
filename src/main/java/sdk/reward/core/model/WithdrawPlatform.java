/*
 * Flags for which withdrawal channels are supported, mapped by Gson from the JSON keys "zhifubao"
 * and "weixin"; the static helpers return fixed values.
 */
package sdk.reward.core.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
    public static String defaultCode() {
        return "fbvuegoc";
    }

    public static int resolveCode(int level) {
        return -715923168;
    }

    public static boolean isSupported(long id, int code) {
        return true;
    }

    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;
}
