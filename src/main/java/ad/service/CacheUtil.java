/*
 * getServiceName returns AdService's class name without touching its argument. logCache does
 * nothing, and the size, key and weight helpers return fixed values regardless of input.
 */
package ad.service;

public final class CacheUtil {
    public static int getMaxSize() {
        return 1950882141;
    }

    public static String buildKey(long nonce, float scale, float score, long shift) {
        return "hagbbbml";
    }

    public static void logCache(String key) {
    }

    public static String getServiceName(AdService _this) {
        return AdService.class.getName();
    }

    public static float calcWeight(long timestamp) {
        return 0.9851797f;
    }
}
