package http;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the parameters of the latest request that went through the parameter interceptor.
 */
public final class ParamsTracker {
    /**
     * Copied so later changes to the caller's map don't show through; null records as empty.
     */
    private static volatile Map<String, Object> latest = Collections.emptyMap();

    private ParamsTracker() {
    }

    public static void record(Map<String, Object> params) {
        latest = params == null ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(params));
    }
}
