package network;

import org.json.JSONObject;

import ad.service.HttpCallback;
import app.common.RequestBuilder;
import app.common.ServerConfig;

/** The app's keep-alive with its server while the app is in use. */
public final class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /** Tells the server the user is still active: the account is asked for, its answer not needed. */
    public void ping() {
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
}
