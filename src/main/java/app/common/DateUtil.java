package app.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date formatting and day arithmetic in the device's time zone. */
public final class DateUtil {

    private DateUtil() {
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is made per call, because SimpleDateFormat is not thread-safe. It uses
        // the default locale.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatNow(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /** Seconds as "HH:mm:ss"; negative values count as 0. */
    public static String formatDuration(long seconds) {
        long s = Math.max(0, seconds);
        // Example: 3725 gives "01:02:05". Hours don't wrap, so 90000 gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** Whether two epoch-millisecond times fall on the same calendar day. */
    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        // Compares year and day of year in the device's time zone.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The epoch milliseconds at the end of today (the start of tomorrow). */
    public static long getTodayEndMillis() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Added after zeroing, and Calendar carries over months and years. Example: 31 Dec gives 1
        // Jan 00:00.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }
}
