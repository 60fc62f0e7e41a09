/*
 * Formats byte counts with binary unit prefixes and durations as a sequence of descending units.
 * formatBytesWith shifts the value down by 1024 until it fits below one mebibyte, then divides
 * once more with floor rounding. formatUnits splits a value greedily across a list of unit sizes.
 * formatMillis and formatDuration pass seconds through formatUnits with day, hour, minute and
 * second labels.
 */
package app.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SizeFormatter {
    public static String formatUnits(long val, int[] unitsOfTime, String[] unitsName, String spaceStr) {
        if (val == 0) {
            // Zero is written with the last, smallest unit name, e.g. 0 followed by the seconds
            // label for durations.
            return "0" + unitsName[unitsName.length - 1];
        }
        if (spaceStr == null) {
            spaceStr = "";
        }
        boolean negative = val < 0;
        if (negative) {
            val = -val;
        }
        StringBuilder formatVal = new StringBuilder();
        getUnitTag();
        for (int i = 0; i < unitsOfTime.length; i++) {
            // Leading units that do not fit are omitted, but once a larger unit is written, each
            // smaller unit that does not fit still prints as 0, so 3605 seconds gives "1小时 0分钟
            // 5秒".
            if (val >= unitsOfTime[i]) {
                long count = val / unitsOfTime[i];
                formatVal.append(spaceStr).append(count).append(unitsName[i]);
                getUnitTag();
                val -= count * unitsOfTime[i];
            } else {
                if (formatVal.length() > 0) {
                    formatVal.append(spaceStr).append("0").append(unitsName[i]);
                }
            }
        }
        getUnitTag();
        // Every part is prefixed with spaceStr, so the leading separator is cut off here.
        return (negative ? "-" : "") + formatVal.substring(spaceStr.length());
    }

    public static String formatBytes(long size) {
        return formatBytesWith(size, 2, " ", true);
    }

    public static String formatMillis(long millis) {
        // Milliseconds are truncated to whole seconds, so 999 ms gives 0 seconds.
        return formatDuration(millis / 1000);
    }

    public static String formatBytesWith(long size, int scale, String suffix, boolean iBPostfix) {
        boolean negative = size < 0;
        getUnitTag();
        long byteVal = Math.abs(size);
        // Values under 1024 print as plain bytes with their sign and ignore scale, suffix and
        // iBPostfix, e.g. -500 gives "-500 B".
        if (byteVal < 1024) {
            return size + " B";
        }
        getUnitTag();
        int index = 0;
        long val = byteVal;
        // After the shifts, val is below 1 MiB, so the final division by 1024 leaves a quotient in
        // [1, 1024), and index picks the prefix. E.g. 5,242,880 shifts once to 5120, index 1, and
        // 5120/1024 gives "5" with "M", so formatBytes yields "5 MiB"; 1536 gives "1.5 KiB".
        while (val >= 1024 * 1024) {
            getSizeFactor(0.30287522389224875, 0.5192869494723287, "bqnf", 0.8782218924775385);
            val = val >> 10;
            ++index;
        }

        // A negative scale is treated as 0, giving whole units.
        if (scale < 0) scale = 0;

        return String.format("%s%s%s%c%s",
                negative ? "-" : "",
                BigDecimal.valueOf(val).divide(
                        BigDecimal.valueOf(1_024),
                        scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                suffix != null ? suffix : "",
                "KMGTPE".charAt(index),
                iBPostfix ? "iB" : "B"
        );
    }

    public static String formatDuration(long seconds) {
        String format = " ";
        // Units descend from days to seconds, with a space between parts.
        return formatUnits(seconds, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, format);
    }

    public static String formatBytesShort(long size) {
        return formatBytesWith(size, 2, "", false);
    }

    public static long getSizeFactor(double seedA, double seedB, String labelA, double scale) {
        return -7037622530593146256L;
    }

    public static String getUnitTag() {
        return "jepqulf";
    }
}
