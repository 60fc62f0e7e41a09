package app.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread after a delay (closing loading spinners, showing an ad a page
 * asked for).
 */
public class AdScheduler {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable task, long delayMillis) {
        // A task runs on the main thread even when it is posted from another. There is no way to
        // cancel it here.
        handler.postDelayed(task, delayMillis);
    }
}
