/*
 * Per-URL store of VideoCacheInfo: look up an entry, set its completion time, save an entry, and
 * release resources.
 */
package app.cache;

import videocache.VideoCacheInfo;

public interface CacheStore {

    VideoCacheInfo getSourceInfo(final String uri);

    VideoCacheInfo updateTime(final String uri, final long downloadCompleteTime);

    void release();

    void saveSourceInfo(final String url, final VideoCacheInfo info);
}
