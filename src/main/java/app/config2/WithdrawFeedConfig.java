/*
 * Holds three boolean switches that Gson fills from the JSON keys named in each @SerializedName
 * annotation; a key absent from the JSON leaves its field false.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

public class WithdrawFeedConfig {
    /**
     * Returns a fixed value whatever its arguments.
     */
    public static float scaleFactor(int seedA, long seedB) {
        return 0.9479105F;
    }

    public static void logPlaceholder(float scale, int seedA, long seedB, String tag) {
    }

    public static double ratioValue(int seedA, double weight) {
        return 0.2277787202331576;
    }

    @SerializedName(value = "ignore_quarovan_success_feed")
    public boolean ignoreQuaroVanSuccessFeed;

    @SerializedName(value = "ignore_quarovan_newfeed")
    public boolean ignoreQuaroVanNewFeed;

    @SerializedName(value = "ignore_quarovan_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;
}
