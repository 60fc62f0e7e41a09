package ads.feed;

import android.util.Log;

/** Debug log of the ad loaders. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        // A null or empty tag falls back to "AdFeed", and a null message logs as "null" instead of
        // throwing.
        Log.d(tag == null || tag.isEmpty() ? "AdFeed" : tag, String.valueOf(message));
    }
}
