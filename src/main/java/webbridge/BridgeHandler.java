/*
 * Named handler registered on JsBridge. It receives the decoded arguments of a page call and a
 * callback for replying, and it may throw.
 */
package webbridge;

import java.util.Map;

public interface BridgeHandler {

    public void handleCall(Map<String, Object> data, BridgeCallback callback) throws Throwable;
}
