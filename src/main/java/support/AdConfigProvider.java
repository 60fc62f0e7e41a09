package support;

import android.content.Context;

import java.util.Locale;

/** Formats the check-in page's countdowns. */
public final class AdConfigProvider {
    private static final AdConfigProvider INSTANCE = new AdConfigProvider();

    /**
     * The context is not read; every caller gets the same instance.
     */
    public static AdConfigProvider get(Context context) {
        return INSTANCE;
    }

    /** Seconds as "HH:mm:ss"; negative values count as 0. */
    public String formatCountdown(int seconds) {
        int s = Math.max(0, seconds);
        // Example: 3725 gives 01:02:05. Hours are not capped, so 360000 gives 100:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
