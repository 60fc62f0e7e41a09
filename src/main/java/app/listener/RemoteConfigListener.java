/*
 * Callback contract for remote results: config and AB config arrive as JSON with a changed flag,
 * alongside identifier sets and AB vid and uid changes.
 */
package app.listener;

import org.json.JSONObject;

public interface RemoteConfigListener {
    void onRemoteConfigGet(boolean isChanged, JSONObject localData);

    void onRemoteAbConfigGet(boolean isChanged, JSONObject localData);

    void onRemoteIdGet(boolean isChanged, String installId, String deviceId, String deviceToken, String userUniqueId, String ssid, String serverDeviceId);

    void onAbVidsChange(String vids, String uids);

    void onIdLoaded(String installId, String deviceId, String ssid);
}
