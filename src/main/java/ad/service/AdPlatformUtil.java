/*
 * getServiceName returns AdPlatformService's class name without reading its argument. The other
 * helpers return fixed values and ignore their arguments.
 */
package ad.service;

public final class AdPlatformUtil {
    public static String getServiceName(AdPlatformService _this) {
        return AdPlatformService.class.getName();
    }

    public static int calcIndex(long nonce) {
        return 1327673555;
    }

    public static boolean isValid(double value, int tag) {
        return true;
    }

    public static long nextId() {
        return -7842886848544704658L;
    }
}
