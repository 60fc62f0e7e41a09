/*
 * Holds an event name and its properties, and toJsonObj wraps them in the two-key object sent as
 * the report.
 */
package app.telemetry.payload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracked analytics event (name and properties) as sent to the report server.
 */
public class SensorEventPayload {
    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    public JSONObject toJsonObj() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so an unset name or data is left
            // out.
            json.put("eventName", eventName);
            json.put("sensorData", sensorData);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
