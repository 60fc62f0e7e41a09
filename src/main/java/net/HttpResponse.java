/*
 * Holds an HTTP response's status code, optional headers and raw body bytes in public mutable
 * fields, and its getters return those same field references.
 */
package net;

import androidx.annotation.Nullable;

import java.util.Map;

public class HttpResponse {
    public int statusCode;
    public Map<String, String> headers;
    public byte[] body;

    /**
     * Leaves headers null, which is why getHeaders is marked Nullable.
     */
    public HttpResponse(int statusCode, byte[] body) {
        this(statusCode, null, body);
    }

    public HttpResponse(int statusCode, Map<String, String> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }
}
