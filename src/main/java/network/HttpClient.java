package network;

import org.json.JSONObject;

import ad.service.HttpCallback;
import app.common.RequestBuilder;
import app.common.ServerConfig;
import app.device.report.ApiCallback;
import app.telemetry.payload.SensorEventPayload;

/** The app's keep-alive with its server while the app is in use. */
public final class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /** Tells the server the user is still active: the account is asked for, its answer not needed. */
    public void ping() {
        // The answer is ignored: onSuccess does nothing and no error handler is added.
        RequestBuilder.createGetWithPath(ServerConfig.getInstance().getBaseUrl(), "v1/getuser")
                .send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                    }
                });
    }

    /** Sends one analytics event through the report API. */
    public void send(SensorEventPayload payload) {
        // The payload is handed over unchanged; this class adds nothing to it.
        app.device.report.HttpClient.getApi().setListener(payload);
    }

    /** Fetches the app update config ("update") from the report API; the callback gets the answer. */
    public void request(ApiCallback callback) {
        // "update" selects the config fetched; the callback is passed through to the report API.
        app.device.report.HttpClient.getApi().fetchConfig("update", callback);
    }
}
