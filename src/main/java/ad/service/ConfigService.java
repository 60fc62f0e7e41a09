/*
 * Declares the configuration service that AdManager2.getAdService returns. The whole configuration
 * arrives as a JSONObject through ConfigJsonCallback, while lookups by numeric id or string key
 * deliver a String through ConfigResponseCallback.
 */
package ad.service;

import org.json.JSONObject;

public interface ConfigService extends BaseService {
    interface ConfigResponseCallback {
        void onResponse(String configJson);
    }

    interface ConfigJsonCallback {
        void onResponse(JSONObject config);
    }

    @Override
    String getName();

    void fetchConfig(ConfigJsonCallback callback);

    void fetchConfigById(int configId, ConfigResponseCallback callback);

    void fetchConfigByKey(String configKey, ConfigResponseCallback callback);

    void fetchConfigAsync(ConfigJsonCallback callback);

    void refreshConfig();
}
