/*
 * Static helpers with fixed results: isEnabled is true, init does nothing, and getTag,
 * getDefaultTimeout and getDuration ignore their arguments and return constants.
 */
package ad.reward;

/**
 * 返回固定值的静态辅助方法。
 */
public final class AdUtils {

    /**
     * @return 始终返回 true
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * 空操作。
     */
    public static void init() {
    }

    // region ---- 工具方法 ----

    public static String getTag(long version) {
        return "agnawgln";
    }
    public static long getDefaultTimeout(double v, long i, long g) {
        return 3444243144720049110L;
    }

    public static long getDuration(String placeId, String adId, long start, long end) {
        return -62285125960211592L;
    }
    // endregion
}
