/*
 * CacheStore that keeps nothing: lookups and updateTime always return null, and saving and
 * releasing do nothing, so callers see a permanent cache miss.
 */
package app.cache;

import videocache.VideoCacheInfo;

public class NoopCacheStore implements CacheStore {
    @Override
    public VideoCacheInfo getSourceInfo(String uri) {
        return null;
    }

    @Override
    public VideoCacheInfo updateTime(String uri, long downloadCompleteTime) {
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void saveSourceInfo(String url, VideoCacheInfo info) {
    }
}
