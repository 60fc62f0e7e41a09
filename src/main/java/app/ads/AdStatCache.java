package app.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The platform and ecpm of the last ad shown per ad type; the next request of that type carries
 * them to the SDK as an extra.
 */
public final class AdStatCache {

    private static final Map<Integer, Map<String, String>> LAST = new HashMap<>();

    private AdStatCache() {
    }

    public static synchronized void save(int adType, String platform, String ecpm) {
        Map<String, String> shown = new HashMap<>();
        // Nulls are stored as "", so loaded maps never hold null values.
        shown.put("platform", platform == null ? "" : platform);
        shown.put("ecpm", ecpm == null ? "" : ecpm);
        // The last ad shown replaces the earlier one of that type.
        LAST.put(adType, shown);
    }

    /** The last shown ad of the type (platform, ecpm), or an empty map. */
    public static synchronized Map<String, String> load(int adType) {
        Map<String, String> shown = LAST.get(adType);
        // Returns a copy, so callers may edit it without touching the cache.
        return shown == null ? new HashMap<>() : new HashMap<>(shown);
    }
}
