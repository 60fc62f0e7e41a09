/*
 * Keeps a process-wide map from video URL to its VideoCacheInfo. It also stores the application
 * context taken from the first init call with a non-null context.
 */
package videocache;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide memory of the source info saved for each video URL.
 */
public final class CacheRegistry {
    private static final Map<String, VideoCacheInfo> INFOS = new ConcurrentHashMap<>();
    private static Context appContext;

    private CacheRegistry() {
    }

    /**
     * Synchronized so that only the first non-null context is kept. Later calls are ignored.
     */
    public static synchronized void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * A null url or info is dropped, since ConcurrentHashMap rejects nulls. A later record for the
     * same URL replaces the earlier info.
     */
    public static void record(String url, VideoCacheInfo info) {
        if (url != null && info != null) {
            INFOS.put(url, info);
        }
    }
}
