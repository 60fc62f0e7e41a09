package app.config.base;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

/** A remote config kept on the device between runs, by key. */
public abstract class ResponseValidator {

    /** The config last saved under key, or null. */
    public JSONObject getCachedObject(String key) {
        String text = MMKV.defaultMMKV().decodeString(key, null);
        // An empty stored string counts as absent, the same as a missing key.
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            // Unparseable stored text reads as absent rather than failing the caller.
            return null;
        }
    }

    public void saveToCache(String key, JSONObject data) {
        // data must be non-null. It is stored as JSON text and replaces any earlier value under
        // key.
        MMKV.defaultMMKV().encode(key, data.toString());
    }
}
