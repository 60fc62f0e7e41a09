/*
 * Writes device-id read failures as warnings under the DeviceId tag, with their stack traces.
 */
package deviceid;

import android.util.Log;

/**
 * Log of the device-id readers.
 */
public final class Logger {
    private static final String TAG = "DeviceId";

    private Logger() {
    }

    public static void logError(Exception error) {
        // String.valueOf turns a null error into "null" instead of throwing.
        Log.w(TAG, String.valueOf(error), error);
    }
}
