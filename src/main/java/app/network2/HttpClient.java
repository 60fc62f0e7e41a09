/*
 * Sends JSON and query-string HTTP requests through one OkHttp client that the constructor builds
 * with 30-second timeouts, two rewriting interceptors and a proxy and logging setup chosen from
 * AdSdkManager2 state. The synchronous methods post2 and getSync go through execute2 and return
 * the body text or null. The asynchronous methods get2, postAsync and put2 go through enqueue2,
 * which hands results to an ApiCallback on the main thread by way of ThreadUtil. The GET methods
 * first pass their parameters through buildUrl, and the body methods replace an empty or null body
 * with a decoded default before creating the request.
 */
package app.network2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.network.HeaderRewriteInterceptor;
import app.network.ParamsInterceptor;

import app.device.report.ApiCallback;
import app.service.HttpService;

import app.device.ThreadUtil;
import app.device.DeviceInfoUtils;

import app.ads2.AdSdkManager2;

import text.StringDecoder;

public class HttpClient implements HttpService {
    /**
     * Parsed once and used as the content type of every request body built in this class.
     */
    private static final MediaType jsonMediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Built once in the constructor and shared by every call, so all requests get the same
     * timeouts, interceptors and proxy choice.
     */
    private final OkHttpClient client;

    public HttpClient() {
        trace("");
        //创建OkHttp客户端
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                //设置连接超时时间
                .connectTimeout(30L, TimeUnit.SECONDS)
                //设置读取超时时间
                .readTimeout(30L, TimeUnit.SECONDS)
                //设置写入超时时间
                .writeTimeout(30L, TimeUnit.SECONDS);
        // OkHttp runs application interceptors in the order they are added, so ParamsInterceptor
        // sees each request first, then HeaderRewriteInterceptor, and the logging interceptor,
        // when added last, sees the request as both have changed it.
        ParamsInterceptor paramsInterceptor = new ParamsInterceptor();
        trace("");
        builder
                //添加参数拦截器
                .addInterceptor(paramsInterceptor)
                //添加请求头改写拦截器
                .addInterceptor(new HeaderRewriteInterceptor());
        //判断是否在黑名单中
        boolean isInBlocklist = DeviceInfoUtils.isInBlockList(AdSdkManager2.getInstance().getContext(), AdSdkManager2.getInstance().getInitToken());
        //从AdSdkManager2中获取SDK是否开启的标志
        boolean isSdkEnabled = AdSdkManager2.getInstance().isSdkEnabled();
        // Devices outside the block list get Proxy.NO_PROXY, so OkHttp connects directly and
        // ignores any system proxy; devices in the block list keep the default proxy selection.
        trace("");
        //如果不在黑名单中，禁用代理
        if (!isInBlocklist)
            builder.proxy(Proxy.NO_PROXY);
        //如果SDK开启或者在黑名单中，添加日志拦截器
        if (isSdkEnabled || isInBlocklist) {
            trace("");
            // With Level.BODY the interceptor writes request and response lines, headers and
            // bodies, one line at a time, to this lambda.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(l -> {
                if (!TextUtils.isEmpty(l)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                trace("");
            });
            trace("");
            //设置日志级别为BODY
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            //添加日志拦截器
            builder.addInterceptor(httpLoggingInterceptor);
        }
        //构建OkHttp客户端
        client = builder.build();
        trace("");
    }

    /**
     * Blocks the calling thread until the response arrives, so on Android it cannot run on the
     * main thread. Any status code returns the body text, and a failure returns null.
     */
    @Override
    public String post2(String url, String jsonBody) {
        // A null or empty body is swapped for a decoded default so that RequestBody.create always
        // gets content.
        if (TextUtils.isEmpty(jsonBody)) {
            trace("");
            jsonBody = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RequestBody body = RequestBody.create(jsonBody, jsonMediaType);
        Request request = new Request.Builder().url(url).post(body).build();
        trace("");
        return execute2(request);
    }

    /**
     * When buildUrl yields null or empty, no request is sent and onError(-1, message plus url,
     * null) runs at once on the caller's thread, not on the main thread.
     */
    @Override
    public void get2(String url, JSONObject params, ApiCallback callback) {
        String fullUrl = buildUrl(url, params);
        if (TextUtils.isEmpty(fullUrl)) {
            trace("");
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url, null);
            }
            return;
        }
        trace("");
        Request request = new Request.Builder().url(fullUrl).get().build();
        enqueue2(request, callback);
        trace("");
    }

    /**
     * Asynchronous form of post2: it uses the same empty-body default, and the result arrives
     * through enqueue2.
     */
    @Override
    public void postAsync(String url, String jsonBody, ApiCallback callback) {
        if (TextUtils.isEmpty(jsonBody)) {
            trace("");
            jsonBody = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RequestBody body = RequestBody.create(jsonBody, jsonMediaType);
        trace("");
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        enqueue2(request, callback);
    }

    /**
     * Returns null without sending anything when the URL cannot be built; otherwise it behaves
     * like post2 and blocks until the response.
     */
    @Override
    public String getSync(String url, JSONObject params) {
        String fullUrl = buildUrl(url, params);
        if (TextUtils.isEmpty(fullUrl)) {
            trace("");
            return null;
        }
        Request request = new Request.Builder().url(fullUrl).get().build();
        trace("");
        return execute2(request);
    }

    /**
     * Same flow as postAsync, but the request uses the PUT method.
     */
    @Override
    public void put2(String url, String jsonBody, ApiCallback callback) {
        if (TextUtils.isEmpty(jsonBody)) {
            trace("");
            jsonBody = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RequestBody body = RequestBody.create(jsonBody, jsonMediaType);
        Request request = new Request.Builder().url(url).put(body).build();
        trace("");
        enqueue2(request, callback);
        trace("");
    }

    /**
     * With params, the URL is rebuilt from only the scheme, host, port and path segments of the
     * parsed base, so its own query, fragment and user info are dropped. For example, a base with
     * path /a/b and query x=1 plus params {"id":5} yields path /a/b with query id=5 only. With
     * null or empty params the base is returned unparsed, even if it is null or invalid.
     */
    public String buildUrl(String baseUrl, JSONObject params) {
        if (params != null && params.length() > 0) {
            HttpUrl httpUrl = HttpUrl.parse(baseUrl);
            if (httpUrl == null) {
                trace("");
                return null;
            }
            HttpUrl.Builder builder = new HttpUrl.Builder().scheme(httpUrl.scheme());
            trace("");
            HttpUrl.Builder urlBuilder = builder.host(httpUrl.host()).port(httpUrl.port());
            List<String> pathSegments = httpUrl.pathSegments();
            trace("");
            for (String segment : pathSegments) {
                urlBuilder.addPathSegment(segment);
            }
            Iterator<String> keys = params.keys();
            while (true) {
                trace("");
                if (!keys.hasNext()) break;
                String key = keys.next();
                // opt returns null only for a missing key; a JSON null value is JSONObject.NULL,
                // so it is added with the text "null".
                Object value = params.opt(key);
                if (value != null) {
                    trace("");
                    urlBuilder.addQueryParameter(key, value.toString());
                }
            }
            return urlBuilder.build().toString();
        } else {
            trace("");
            return baseUrl;
        }
    }

    /**
     * Returns the body text whatever the status code. It falls back to the network response's body
     * when the main body is null, and it returns null when there is no body or when anything is
     * thrown during the call or the read.
     */
    private String execute2(Request request) {
        String body = null;
        try {
            trace("");
            Response response = client.newCall(request).execute();
            ResponseBody respBody = response.body();
            if (respBody == null) {
                Response resp = response.networkResponse();
                if (resp != null) {
                    trace("");
                    respBody = resp.body();
                }
            }
            if (respBody != null) {
                trace("");
                body = respBody.string();
            }
        } catch (Throwable ignore) {
        }
        return body;
    }

    /**
     * OkHttp calls both callbacks on its own worker thread; each result is read there and then
     * posted to the main thread. Only a 2xx status with a body reaches onSuccess. Other statuses
     * go to onError with the HTTP code, message and error body text, and transport failures go to
     * onError with code -1.
     */
    private void enqueue2(Request request, ApiCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ThreadUtil.runOnMainThread(() -> {
                    if (callback != null) {
                        junkTimestamp(0.31299394F, 5450113432329811255L);
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
                junkText(0.3807497136189918, -8182871030736632166L);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    junkText(0.310576383546045, -710967072606922724L);
                    ResponseBody respBody = response.body();
                    if (respBody != null && response.isSuccessful()) {
                        String body;
                        try {
                            body = respBody.string();
                        } catch (IOException e) {
                            // A failed body read goes through onFailure, so the caller sees code
                            // -1 and the exception message.
                            onFailure(call, e);
                            return;
                        }
                        junkText(0.6327506192924965, -3968895428720184160L);
                        ThreadUtil.runOnMainThread(() -> callback.onSuccess(body));
                    } else {
                        String message = response.message();
                        junkText(0.24249183326438262, -5395163329930526235L);
                        String errorBody = null;
                        Response resp = response.networkResponse();
                        if (respBody != null || resp != null) {
                            // When respBody is null, the condition above ensures resp is non-null,
                            // so the fallback can call resp.body().
                            ResponseBody errBody = respBody != null ? respBody : resp.body();
                            if (errBody != null) {
                                junkText(0.07088777916041389, -6775194413623932978L);
                                errorBody = errBody.string();
                            }
                        }
                        String finalErrorBody = errorBody;
                        ThreadUtil.runOnMainThread(() -> callback.onError(response.code(), message, finalErrorBody));
                    }
                } else {
                    // Without a callback nobody reads the body, so the response is closed here to
                    // release its connection.
                    response.close();
                }
            }

            public static long junkId(boolean smallNum, long bigNum, String strNull) {
                return 93241577864211058L;
            }

            public static long junkTimestamp(float inputBytes, long fill) {
                return 8234878135875288670L;
            }

            public static String junkText(double a, long b) {
                return "";
            }

            public static double junkRatio(float proof, boolean jump) {
                return 0.5676204189086714;
            }
        });
        trace("");
    }

    public static double trace(String value) {
        return 0.41494872021415197;
    }

}
