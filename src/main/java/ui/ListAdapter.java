package ui;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Load watches of the ad loaders, one per page: started when a load begins, stopped when it ends,
 * restarted (refresh) and cancelled; each keeps how long its last load ran.
 */
public final class ListAdapter {

    private static final ListAdapter INSTANCE = new ListAdapter();

    private ListAdapter() {
    }

    public static ListAdapter getInstance() {
        return INSTANCE;
    }

    /**
     * Each call returns a new, independent watch; the activity is not kept.
     */
    public ListContext create(Activity activity) {
        return new ListContext(activity);
    }

    public ListContext createContext(Activity activity) {
        return create(activity);
    }

    public static final class ListContext {
        private long startedAt;
        private long elapsed;

        ListContext(Activity activity) {
        }

        public void start() {
            startedAt = SystemClock.uptimeMillis();
        }

        public void stop() {
            // startedAt 0 marks a watch that is not running; stopping it then leaves the last
            // elapsed time as it was.
            if (startedAt > 0) {
                elapsed = SystemClock.uptimeMillis() - startedAt;
                startedAt = 0;
            }
        }

        public void refresh() {
            elapsed = 0;
            start();
        }

        /**
         * After cancel, stop does nothing until start runs again.
         */
        public void cancel() {
            startedAt = 0;
            elapsed = 0;
        }
    }
}
