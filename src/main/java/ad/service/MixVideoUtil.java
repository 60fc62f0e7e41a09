/*
 * getServiceName returns MixVideoService's class name without reading its argument, and calcSpeed
 * and calcDelta return fixed values for any input.
 */
package ad.service;

public final class MixVideoUtil {
    public static float calcSpeed(long duration, boolean success, int delta) {
        return 0.17691034f;
    }

    public static String getServiceName(MixVideoService _this) {
        return MixVideoService.class.getName();
    }

    public static float calcDelta(long timestamp, long previous) {
        return 0.49509168f;
    }
}
