package util;

import android.util.Log;

/** Where the ad presenters write their trace lines: the debug log. */
public final class Sink {

    private Sink() {
    }

    public static void write(String tag, String message) {
        // A null or empty tag falls back to "AdSink", and a null message is logged as "null".
        Log.d(tag == null || tag.isEmpty() ? "AdSink" : tag, String.valueOf(message));
    }
}
