/*
 * Abstracts HTTP GET and POST calls that return an HttpResponse; failures surface as exceptions.
 */
package net;

import java.util.Map;

public interface HttpClient {

    HttpResponse get(String url, Map<String, String> headers) throws Exception;

    HttpResponse post(String url, byte[] body, Map<String, String> headers) throws Exception;
}
