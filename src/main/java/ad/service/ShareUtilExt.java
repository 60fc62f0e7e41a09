/*
 * getServiceName returns HttpCallback's class name and never reads its argument. recordShare does
 * nothing, and the token, hash and seed helpers each return one fixed value.
 */
package ad.service;

public final class ShareUtilExt {
    public static long buildToken(boolean enabled, long seed) {
        return 3619771971897324644L;
    }

    public static void recordShare(long duration, long seed, float threshold) {
    }

    public static int calcHash(long base, long salt) {
        return 814087587;
    }

    public static String getServiceName(HttpCallback _this) {
        return HttpCallback.class.getName();
    }

    public static long nextSeed() {
        return -1532429567690305779L;
    }
}
