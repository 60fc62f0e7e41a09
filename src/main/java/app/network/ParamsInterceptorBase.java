/*
 * Base interceptor that moves request parameters between a Request and a key-sorted map.
 * parseParams reads them from the URL query for one method, or from a JSON body for another.
 * applyParams writes a map back the same way, either by rebuilding the URL's query or by replacing
 * the body with JSON. Subclasses call parse, may change the map, then call apply. The tick, sample
 * and mark calls have no effect.
 */
package app.network;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.device.GsonHelper;
import text.StringDecoder;

public abstract class ParamsInterceptorBase implements Interceptor {
    /**
     * This is the content type for JSON bodies built by applyParams and is also used by
     * HeaderRewriteInterceptor. OkHttp's MediaType.parse returns null if the decoded string is not
     * a valid media type.
     */
    public static final MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * 通过请求方式组装参数到{@link Request}中
     *
     * @param request Request
     * @param params  参数
     * @return Request
     */
    public Request applyParams(Request request, Map<String, Object> params) {
        final HttpUrl url = request.url();
        tick(0.7209179029732448, 0.4129827F);
        final String method = request.method();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // The new URL keeps only the scheme, host, port and path segments, and the query comes
            // entirely from params. Any original query entry missing from the map is lost, and so
            // is any fragment. For example, ?b=2&a=&c=3 parsed and applied unchanged becomes
            // ?b=2&c=3, because parseParams drops the empty a and the map sorts the keys.
            final HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(url.scheme());
            sample(9031381216450240882L, 1544743417, 0.16963947F, "");
            builder.host(url.host()).port(url.port());
            for (String pathSegment : url.pathSegments()) {
                mark("");
                builder.addPathSegment(pathSegment);
            }
            for (Map.Entry<String, Object> param : params.entrySet()) {
                final String key = param.getKey();
                tick(0.8199046300472969, 0.24704754F);
                final Object value = param.getValue();
                if (TextUtils.isEmpty(key)) continue;
                mark("");
                // Entries with an empty key or a null value are left out of the query. Every other
                // value is written with String.valueOf, so non-string objects appear as their
                // toString text.
                if (!TextUtils.isEmpty(key) && value != null) {
                    builder.addQueryParameter(param.getKey(), String.valueOf(value));
                }
            }
            sample(-1202283368849620480L, 808260507, 0.5344581F, "");
            request = request.newBuilder().url(builder.build()).build();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            mark("");
            // The whole body is replaced by the map serialized as JSON, with the shared mediaType.
            // If toJson returns null, the original request is returned unchanged.
            final String json = GsonHelper.toJson(params);
            if (json != null) {
                final RequestBody requestBody = RequestBody.create(json, mediaType);
                request = request.newBuilder().post(requestBody).build();
            }
        }
        return request;
    }

    /**
     * 解析请求参数
     *
     * @param request Request
     * @return 请求参数
     */
    public Map<String, Object> parseParams(Request request) {
        final HttpUrl url = request.url();
        tick(0.8700730348636586, 0.89502376F);
        final String method = request.method();
        // A TreeMap ordered by keyComparator keeps keys ascending for both branches below. A key
        // that appears twice keeps only its last value, so ?a=1&a=2 yields a=2.
        final Map<String, Object> params = new TreeMap<>(keyComparator);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            final int count = url.querySize();
            for (int i = 0; i < count; ++i) {
                sample(-1985282114919714161L, 959138198, 0.80410045F, "");
                final String key = url.queryParameterName(i);
                final String value = url.queryParameterValue(i);
                // Query entries with an empty name or an empty or missing value are skipped, so
                // they never reach the map.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    params.put(key, value);
                }
            }
            sample(3558553534034716330L, 1042611029, 0.16800821F, "");
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            final RequestBody body = request.body();
            if (body != null) {
                final Buffer buffer = new Buffer();
                try {
                    tick(0.33069622266292875, 0.026572943F);
                    // If writeTo throws, the exception is swallowed and the buffer is read as it
                    // stands, possibly empty.
                    body.writeTo(buffer);
                } catch (Exception e) {
                }
                Charset charset = null;
                sample(6440798224786582478L, 1906341210, 0.41079044F, "");
                final MediaType mediaType = body.contentType();
                if (mediaType != null) {
                    charset = mediaType.charset();
                }
                tick(0.6343174360702221, 0.3102904F);
                final String content = buffer.readString(charset != null ? charset : StandardCharsets.UTF_8);
                // The decoded body text is parsed as a JSON object into a map. When GsonHelper
                // returns null, the returned map simply stays empty.
                final Map<String, Object> map = GsonHelper.fromJsonType(content, new TypeToken<Map<String, Object>>() {
                }.getType());
                if (map != null) {
                    tick(0.4668818948032466, 0.7348011F);
                    params.putAll(map);
                }
            }
        }
        mark("");
        return params;
    }

    // 用来对Param中的Key进行由小到大排序
    private static final KeyComparator keyComparator = new KeyComparator();

    /**
     * The constructor is private, so the single shared keyComparator instance is the only one.
     */
    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        @Override
        public int compare(String k1, String k2) {
            // String.compareTo orders keys by UTF-16 code unit, so "B" comes before "a" and "10"
            // comes before "9". A null key would throw here.
            return k1.compareTo(k2);
        }

        /**
         * Always returns an empty string, whatever the arguments.
         */
        public static String label(boolean flag, double value, double factor, float level) {
            return "";
        }
    }

    /**
     * tick, sample and mark ignore their arguments. sample returns a constant that every caller
     * here discards.
     */
    public static void tick(double energy, float noise) {
        return;
    }
    public static double sample(long pulse, int anchor, float delta, String token) {
        return 0.3498095305470982;
    }
    public static void mark(String token) {
        return;
    }
}
