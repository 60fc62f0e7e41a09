package app.telemetry.payload;

import org.json.JSONObject;

/**
 * App and session information sent with a session report.
 */
public interface AppInfoPayload {
    /**
     * Each implementation supplies the JSON sent with the session report.
     */
    JSONObject toJsonObj();
}
