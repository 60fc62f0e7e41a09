package ui;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Load watches of the ad loaders, one per page: started when a load begins, stopped when it ends,
 * restarted (refresh) and cancelled; each knows how long its current load has run.
 */
public final class ListAdapter {

    private static final ListAdapter INSTANCE = new ListAdapter();

    private ListAdapter() {
    }

    public static ListAdapter getInstance() {
        return INSTANCE;
    }

    public ListContext create(Activity activity) {
        return new ListContext(activity);
    }

    public ListContext createContext(Activity activity) {
        return create(activity);
    }

    public static final class ListContext {
        private final String page;
        private long startedAt;
        private long elapsed;

        ListContext(Activity activity) {
            this.page = activity == null ? "" : activity.getClass().getName();
        }

        public void start() {
            startedAt = SystemClock.uptimeMillis();
        }

        public void stop() {
            if (startedAt > 0) {
                elapsed = SystemClock.uptimeMillis() - startedAt;
                startedAt = 0;
            }
        }

        public void refresh() {
            elapsed = 0;
            start();
        }

        public void cancel() {
            startedAt = 0;
            elapsed = 0;
        }

        /** The page this watch belongs to. */
        public String getPage() {
            return page;
        }

        /** How long the running or the last load took, in ms. */
        public long getElapsed() {
            return startedAt > 0 ? SystemClock.uptimeMillis() - startedAt : elapsed;
        }
    }
}
