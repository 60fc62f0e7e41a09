package webbridge;

import java.util.Map;

/**
 * Native handler that a page calls through {@link JsBridge2} by name.
 */
public interface Handler2 {

    /**
     * Handlers answer through callback and may throw any Throwable, so callers have to catch it.
     */
    void handle(Map<String, Object> data, BridgeCallback callback) throws Throwable;
}
