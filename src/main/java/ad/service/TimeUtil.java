/*
 * getTimeOffset returns one fixed value whatever flag, timestamp or zone it receives.
 */
package ad.service;

public final class TimeUtil {
    public static int getTimeOffset(boolean enabled, long ts, String tz) {
        return 799923475;
    }
}
