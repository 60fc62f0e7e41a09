package http;

import org.json.JSONObject;

import ad.service.HttpCallback;
import app.common.RequestBuilder;
import app.common.ServerConfig;
import app.device.report.ApiCallback;

/**
 * The app's HTTP settings shared by its interceptors.
 */
public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * Whether a request gets the encryption header and an encrypted body. The app server this
     * build talks to takes plain JSON (and the header's name and value are hidden strings the
     * code doesn't have), so no request does.
     */
    public boolean shouldRewrite(String url) {
        return false;
    }

    /**
     * Returns the same singleton as getInstance().
     */
    public static HttpClient instance() {
        return INSTANCE;
    }

    /**
     * Asks the app server for the pay channel list ("pay/pay-channels"); the callback gets the
     * answer's payload as JSON text, on the main thread.
     */
    public void request(ApiCallback callback) {
        RequestBuilder.createGetWithPath(ServerConfig.getInstance().getBaseUrl(), "pay/pay-channels")
                .send(new HttpCallback.JsonCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null payload is passed on as "{}", so the callback's onSuccess never
                        // gets null.
                        callback.onSuccess(data == null ? "{}" : data.toString());
                    }

                    @Override
                    public void onFailure(int code, String message, JSONObject data) {
                        // An absent error payload stays null; code and message pass through
                        // unchanged.
                        callback.onError(code, message, data == null ? null : data.toString());
                    }
                });
    }
}
