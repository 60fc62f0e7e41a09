/*
 * getServiceName returns UserService's class name without reading its argument; isGuest always
 * returns false, and nextUserId returns a fixed value.
 */
package ad.service;

public final class UserUtil {
    public static String getServiceName(UserService _this) {
        return UserService.class.getName();
    }

    public static boolean isGuest() {
        return false;
    }

    public static long nextUserId(float threshold, int count) {
        return -8544337703457141310L;
    }
}
