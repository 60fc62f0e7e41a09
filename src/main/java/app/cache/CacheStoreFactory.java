/*
 * Returns a new SQLite-backed VideoCacheDb on every call, never the no-op store.
 */
package app.cache;

import android.content.Context;

public class CacheStoreFactory {

    public static CacheStore create(Context context) {
        return new VideoCacheDb(context);
    }
}
