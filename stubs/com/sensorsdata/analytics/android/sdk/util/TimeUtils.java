// Stand-in for Sensors Analytics' TimeUtils: the time zone offset.
package com.sensorsdata.analytics.android.sdk.util;

import java.util.TimeZone;

public class TimeUtils {
    /** Minutes to add to local time to get UTC (as JavaScript's getTimezoneOffset). */
    public static Integer getZoneOffset() {
        return -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }
}
