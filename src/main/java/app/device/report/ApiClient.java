package app.device.report;

import app.ads.model.AdConfig;
import app.ads2.AdSdkManager2;
import app.device.GsonHelper;

/** The report server's config request, as the ad config loader asks for it. */
public final class ApiClient {

    /**
     * One shared instance; Api keeps no state of its own.
     */
    private static final Api API = new Api();

    private ApiClient() {
    }

    public static Api getApi() {
        return API;
    }

    public static final class Api {
        /**
         * Fetches the app's config ("app") from the report server; the ad config it carries goes to
         * {@link AdSdkManager2} before the callback gets the answer.
         */
        public void request(ApiCallback callback) {
            HttpClient.getApi().fetchConfig("app", new ApiCallback() {
                @Override
                public void onSuccess(String data) {
                    // A body that fails to parse, or has no model, leaves the current ad config as
                    // it was.
                    AdConfig config = GsonHelper.fromJson(data, AdConfig.class);
                    if (config != null && config.getModel() != null) {
                        AdSdkManager2.getInstance().setAdConfig(config.getModel());
                    }
                    // The ad config is updated first, so the callback already sees the new one; it
                    // gets the raw body either way.
                    callback.onSuccess(data);
                }

                @Override
                public void onError(int code, String message, String data) {
                    // Errors pass through unchanged and never touch the ad config.
                    callback.onError(code, message, data);
                }
            });
        }
    }
}
