/*
 * Writes debug messages to the Android log, all under the one tag Downloader.
 */
package downloader;

import android.util.Log;

/**
 * Debug log of the downloader.
 */
public final class Logger {
    private static final String TAG = "Downloader";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
