/*
 * Writes drama load errors to the Android error log under tag "iws", then calls logEvent, whose
 * body is empty.
 */
package app.drama.callback;

import android.util.Log;

public final class DramaLogger {

    public static void onError(DramaLoadCallback callback, int errorCode, String msg) {
        Log.e("iws", "onError--->errorCode:" + errorCode + ",errorMsg:" + msg);
        logEvent(true, 0.68613905f, false, 377316164);
    }

    public static void logEvent(boolean isError, float score, boolean status, int errorCode) {
        return;
    }
}
