/*
 * getServiceName returns AdInfoService's class name without reading its argument. reportEvent does
 * nothing, isReady always returns true, and toCode and nextNonce return fixed values.
 */
package ad.service;

public final class RewardUtil {
    public static String getServiceName(AdInfoService _this) {
        return AdInfoService.class.getName();
    }

    public static long toCode(String value) {
        return 391755261338813727L;
    }

    public static void reportEvent(long baseSeed, double factor) {
    }

    public static long nextNonce() {
        return -2253379101018845083L;
    }

    public static boolean isReady() {
        return true;
    }
}
