package priretra;

import java.util.HashMap;
import java.util.Map;

/** Counts the impressions and clicks of ads per platform and ad type for this session. */
public final class PrireTraStore {

    private static final PrireTraStore INSTANCE = new PrireTraStore();

    private final Map<String, Integer> impressions = new HashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();

    private PrireTraStore() {
    }

    public static PrireTraStore getInstance() {
        return INSTANCE;
    }

    /** An ad of the platform (request key, ad type, platform, ecpm) was shown. */
    public synchronized void recordImpression(String key, int adType, String platform, String ecpm) {
        // Counted by platform and type together, e.g. platform "x" with type 2 adds one under
        // "x#2".
        impressions.merge(platform + "#" + adType, 1, Integer::sum);
    }

    /** An ad of the platform was clicked. */
    public synchronized void recordClick(String key, int adType, String platform) {
        // Same key as the impressions, in a separate map; both maps live only in memory.
        clicks.merge(platform + "#" + adType, 1, Integer::sum);
    }
}
