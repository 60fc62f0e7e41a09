package app.device.report;

/** The report server's config request, as the ad config loader asks for it. */
public final class ApiClient {

    private static final Api API = new Api();

    private ApiClient() {
    }

    public static Api getApi() {
        return API;
    }

    public static final class Api {
        /** Fetches the app's config ("app") from the report server; the callback gets the answer. */
        public void request(ApiCallback callback) {
            HttpClient.getApi().fetchConfig("app", callback);
        }
    }
}
