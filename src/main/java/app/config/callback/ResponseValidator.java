package app.config.callback;

import org.json.JSONObject;

/** Told a remote config: its JSON, or null when it could not be had. */
public interface ResponseValidator {
    /**
     * Receivers must handle null, which arrives when neither a fetch nor the device copy gave a
     * config.
     */
    void onResponse(JSONObject data);
}
