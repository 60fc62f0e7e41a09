/*
 * getServiceName returns ConfigService's fully qualified class name and never reads its argument,
 * so null is accepted. The remaining helpers ignore all their arguments and each return one fixed
 * value.
 */
package ad.service;

public final class AdUtil {
    public static String getServiceName(ConfigService _this) {
        return ConfigService.class.getName();
    }

    public static String getTag() {
        return "qossro";
    }

    public static String buildName(boolean enabled, boolean active, float value, long duration) {
        return "teifd";
    }

    public static long calcSeed(boolean enabled, float delta, float seed, int count) {
        return 3146856688686130636L;
    }

    public static int calcLimit(long duration, float delta, float threshold) {
        return 1092795224;
    }
}
