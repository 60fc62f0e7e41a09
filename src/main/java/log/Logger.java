package log;

import android.util.Log;

/** Debug log of the dynamic ad views. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        // String.valueOf logs a null message as "null", as Log.d rejects null.
        Log.d(tag, String.valueOf(message));
    }
}
