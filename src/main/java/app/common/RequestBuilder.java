package app.common;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ad.service.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * One request to the app server: base URL + path, parameters, then {@link #send}. GET puts the
 * parameters in the query, POST sends them as a JSON body. The call runs on OkHttp's dispatcher
 * and the callback is told on the main thread.
 * <p>
 * The server answers with a JSON envelope (the one {@code sdk.reward.core.net.HttpRequest} reads):
 * a status code ("status", or the callback's getCodeKey()), 0 or absent meaning success; a
 * message ("msg", else "message", or getMessageKey()); the payload ("model", or getDataKey()),
 * parsed with Gson into getClazz() (a JSONObject is handed as it is, or the whole body when the
 * payload is missing; a String as its text); and optionally "ext", handed to onExtResponse.
 * Success: onResponse, onExtResponse, onSuccess(data), onFinish(true). A nonzero status:
 * onResponse, onFailure(status, message, body), onFinish(false). No answer, an HTTP error or a
 * body that isn't the envelope: onFailure(-1 or the HTTP code, message, body or null),
 * onFinish(false).
 */
public class RequestBuilder {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    /**
     * One client is shared by all requests and built lazily under the class lock.
     */
    private static OkHttpClient client;

    private final String url;
    private final boolean post;
    /**
     * Keeps insertion order. The same key added twice keeps the last value.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    private RequestBuilder(String baseUrl, String path, boolean post) {
        // A null base or path counts as empty. An unusable result fails in send.
        this.url = (baseUrl == null ? "" : baseUrl) + (path == null ? "" : path);
        this.post = post;
    }

    /** A POST to baseUrl + path. */
    public static RequestBuilder create(String baseUrl, String path) {
        return new RequestBuilder(baseUrl, path, true);
    }

    public static RequestBuilder createPostWithPath(String baseUrl, String path) {
        return new RequestBuilder(baseUrl, path, true);
    }

    public static RequestBuilder createGetWithPath(String baseUrl, String path) {
        return new RequestBuilder(baseUrl, path, false);
    }

    /** Adds a parameter; a null value is left out. */
    public RequestBuilder addParam(String key, Object value) {
        // An empty key is skipped too.
        if (!TextUtils.isEmpty(key) && value != null) {
            params.put(key, value);
        }
        return this;
    }

    public <T> void execute(HttpCallback.JsonCallback<T> callback) {
        send(callback);
    }

    public <T> void send(HttpCallback.JsonCallback<T> callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // Posted rather than called directly, so the callback always comes later and on the
            // main thread.
            MAIN.post(() -> fail(callback, -1, "invalid url: " + url, null));
            return;
        }
        Request.Builder request = new Request.Builder();
        if (post) {
            // The parameters become one JSON object body.
            request.url(httpUrl).post(RequestBody.create(new JSONObject(params).toString(), JSON));
        } else {
            HttpUrl.Builder query = httpUrl.newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // Values go through String.valueOf, e.g. 3 gives "3" and true gives "true". OkHttp
                // encodes them.
                query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            request.url(query.build()).get();
        }
        client().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> fail(callback, -1, String.valueOf(e), null));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                int httpCode = response.code();
                String body;
                // Read here, off the main thread, and closed after reading.
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    // A failed body read counts as no answer: code -1, no JSON.
                    MAIN.post(() -> fail(callback, -1, String.valueOf(e), null));
                    return;
                }
                MAIN.post(() -> deliver(callback, httpCode, body));
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static <T> void deliver(HttpCallback.JsonCallback<T> callback, int httpCode, String body) {
        // With no callback the answer is dropped. The body was still read.
        if (callback == null) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(body);
        } catch (Exception e) {
            // A non-JSON body fails with the HTTP code when it is 400 or more, else -1, and with
            // null JSON.
            fail(callback, httpCode >= 400 ? httpCode : -1, "bad response (HTTP " + httpCode + "): " + body, null);
            return;
        }
        String messageKey = callback.getMessageKey();
        String message = messageKey != null ? json.optString(messageKey)
                : json.has("msg") ? json.optString("msg") : json.optString("message");
        if (httpCode >= 400) {
            // Example: a JSON body without a message and HTTP 503 gives "HTTP 503".
            fail(callback, httpCode, TextUtils.isEmpty(message) ? "HTTP " + httpCode : message, json);
            return;
        }
        // Called before the status check, so it also sees failing envelopes.
        callback.onResponse(json);
        // A missing or non-numeric status counts as 0, which is success.
        int code = json.optInt(keyOr(callback.getCodeKey(), "status"), 0);
        if (code != 0) {
            fail(callback, code, message, json);
            return;
        }
        T data;
        try {
            // A payload that doesn't parse fails with -1 after onResponse has already run.
            data = parse(json, keyOr(callback.getDataKey(), "model"), callback.getClazz());
        } catch (RuntimeException e) {
            fail(callback, -1, "bad response data: " + e.getMessage(), json);
            return;
        }
        JSONObject ext = json.optJSONObject("ext");
        if (ext != null) {
            callback.onExtResponse(ext);
        }
        callback.onSuccess(data);
        callback.onFinish(true);
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(JSONObject json, String dataKey, Class<T> clazz) {
        Object data = json.opt(dataKey);
        if (clazz == JSONObject.class) {
            // For JSONObject, an object payload is handed over, else the whole envelope.
            return (T) (data instanceof JSONObject ? data : json);
        }
        // A missing or JSON null payload succeeds with null data.
        if (data == null || data == JSONObject.NULL) {
            return null;
        }
        if (clazz == String.class) {
            return (T) data.toString();
        }
        // A null clazz succeeds with null data.
        return clazz == null ? null : GSON.fromJson(data.toString(), clazz);
    }

    private static String keyOr(String key, String fallback) {
        return TextUtils.isEmpty(key) ? fallback : key;
    }

    /**
     * Every failure ends with onFinish(false), once.
     */
    private static void fail(HttpCallback.JsonCallback<?> callback, int code, String message, JSONObject json) {
        if (callback != null) {
            callback.onFailure(code, message, json);
            callback.onFinish(false);
        }
    }
}
