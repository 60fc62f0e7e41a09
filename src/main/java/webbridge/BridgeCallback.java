/*
 * Receives a result map: reply data from JsBridge or a method name with its return value from
 * BridgeDispatcher.
 */
package webbridge;

import java.util.Map;

public interface BridgeCallback {
    public void call(Map<String, Object> data);
}
