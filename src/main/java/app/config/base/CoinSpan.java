package app.config.base;

import org.json.JSONObject;

import app.config.callback.ResponseValidator;
import app.user.BaseAd;
import sdk.reward.core.net.HttpRequest;

/**
 * A config fetched from the V2 API at {@link #getPath()}. The first answer is kept for the run
 * (and on the device, under {@link #getName()}); until one comes the device's copy is handed out.
 */
public abstract class CoinSpan extends app.config.base.ResponseValidator {
    /**
     * Set only by a successful, non-null fetch. Once set, later calls never fetch again.
     */
    private JSONObject config;

    public abstract String getPath();

    public abstract String getName();

    /** Hands the config to the callback: the one of this run, else a fresh fetch, else the device's copy. */
    public void loadConfig(ResponseValidator callback) {
        if (config != null) {
            callback.onResponse(config);
            return;
        }
        HttpRequest.ofAsync(BaseAd.getV2BaseUrl(), getPath()).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    config = data;
                    saveToCache(getName(), data);
                    callback.onResponse(data);
                } else {
                    // A null answer falls back to the device copy and leaves that copy as it was.
                    callback.onResponse(getCachedObject(getName()));
                }
            }

            @Override
            public void onError(int code, String message, String data) {
                super.onError(code, message, data);
                // The fallback is itself null when nothing was ever saved, so callers must handle
                // null.
                callback.onResponse(getCachedObject(getName()));
            }
        });
    }
}
