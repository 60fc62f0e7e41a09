package cache;

import analytics.AdManager2;

/** The SDK's cached remote config: dropped and fetched again when the SDK is refreshed. */
public final class CacheManager {

    private CacheManager() {
    }

    public static void clearCache() {
        AdManager2.getAdHandler().clearAppConfig();
    }

    /**
     * The returned config is not used; the call only triggers the fetch.
     */
    public static void reloadCache() {
        AdManager2.getAdHandler().getAppConfig();
    }
}
