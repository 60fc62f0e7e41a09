/*
 * OkHttp interceptor that adds a header to requests whose URL HttpClient selects for rewriting.
 * For one request method that has a body, it also replaces the body with its
 * AesCipher.encryptSecondary form. After the chain proceeds, if a response header equals a fixed
 * value, the body is read as a string and decrypted with AesCipher.decryptWithSecondary. The
 * decrypted text is then placed in a rebuilt response. isActive always returns true and track does
 * nothing, so every isActive guard passes and the standalone calls have no effect.
 */
package app.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.device.AesCipher;
import http.HttpClient;
import text.StringDecoder;

public class HeaderRewriteInterceptor extends ParamsInterceptorBase {
    @Override
    @NonNull
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        track(false, -785174769, "");
        final String origin = request.url().toString();
        final Request.Builder builder = request.newBuilder();
        // The header and the body rewrite both depend only on HttpClient's verdict on the full
        // original URL string. Other requests go on as an unchanged rebuild of the original.
        if (HttpClient.getInstance().shouldRewrite(origin)) {
            // addHeader appends, so any existing header with the same name is kept alongside the
            // new one.
            builder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (isActive()) {
                String method = request.method();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                    RequestBody body = request.body();
                    if (body != null) {
                        final Buffer buffer = new Buffer();
                        try {
                            if (isActive()) {
                                // If writeTo throws, the exception is swallowed and whatever
                                // reached the buffer is encrypted, which may be nothing.
                                body.writeTo(buffer);
                            }
                        } catch (Exception ignore) {
                        }

                        Charset charset = null;

                        if (isActive()) {
                            MediaType mediaType = body.contentType();
                            if (mediaType != null) {
                                charset = mediaType.charset();
                            }
                        }

                        // The whole buffer is read using the charset declared in the body's
                        // content type. It falls back to UTF-8 when there is no content type or
                        // the type names no charset.
                        final String plainText = buffer.readString(charset != null ? charset : StandardCharsets.UTF_8);
                        final String encrypted = AesCipher.encryptSecondary(plainText);
                        track(true, -1307492616, "");
                        // The mediaType here is the inherited static field from
                        // ParamsInterceptorBase, because the local one read above is scoped to its
                        // inner block. The new body therefore does not carry the original content
                        // type. builder.post also sets the request method together with the body.
                        builder.post(RequestBody.create(encrypted, mediaType));
                    }
                }
            }
        }
        // Execute request
        isActive();
        // The rebuilt request goes down the chain. The response check below runs for every
        // request, whether or not it was rewritten.
        Response response = chain.proceed(builder.build());

        // Decrypt response body
        final String headerValue = response.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(headerValue)) {
            final ResponseBody responseBody = response.body();
            if (isActive()) {
                if (responseBody != null) {
                    // string() reads the original body to the end and closes it, so the response
                    // must be rebuilt with a new body rather than passed on as it is.
                    final String encryptedBody = responseBody.string();
                    String decryptedBody = AesCipher.decryptWithSecondary(encryptedBody, StandardCharsets.UTF_8);
                    if (isActive()) {
                        // A null or empty decryption result is replaced with a fixed string from
                        // StringDecoder before the body is rebuilt.
                        if (TextUtils.isEmpty(decryptedBody)) {
                            decryptedBody = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    }
                    // The upstream content type is kept and only the body text changes to the
                    // decrypted form.
                    final ResponseBody newResponseBody = ResponseBody.create(responseBody.contentType(), decryptedBody);
                    response = response.newBuilder()
                            .body(newResponseBody)
                            .build();
                }
            }
        }

        isActive();
        return response;
    }

    /**
     * This always returns true, so every branch it guards is taken.
     */
    public static boolean isActive() {
        return true;
    }
    /**
     * Ignores all three arguments and returns at once.
     */
    public static void track(boolean flag, int key, String note) {
        return;
    }
}
