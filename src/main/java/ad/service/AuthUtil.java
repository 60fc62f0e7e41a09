/*
 * getServiceName yields AuthService's fully qualified name without reading its argument.
 * calcScale, buildTag and hashKey return fixed values whatever they are given, and isSupported
 * always reports false.
 */
package ad.service;

public final class AuthUtil {
    public static String getServiceName(AuthService _this) {
        return AuthService.class.getName();
    }

    public static float calcScale(long nonce) {
        return 0.9823781f;
    }

    public static boolean isSupported() {
        return false;
    }

    public static String buildTag(int code, double ratio, long seed) {
        return "ptl";
    }

    public static long hashKey(String value) {
        return 7283757204167366899L;
    }
}
