/*
 * Exposes synchronous GET and POST to page JavaScript, and each returns null without a request for
 * any URL whose scheme, host and port differ from the server address returned by
 * StringLookup.getHeader.
 */
package webbridge;

import android.webkit.JavascriptInterface;

import app.device.StringLookup;
import app.network2.HttpClient;
import okhttp3.HttpUrl;

/**
 * @function：JS回调java代码
 */
public class JsHttpBridge implements HttpApi {

    @JavascriptInterface
    public String doGet(String url) {
        if (!isAppServer(url)) {
            return null;
        }
        return new HttpClient().getSync(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String body) {
        if (!isAppServer(url)) {
            return null;
        }
        return new HttpClient().post2(url, body);
    }

    /** Pages reach only the app's own server through the bridge: same scheme, host and port. */
    private static boolean isAppServer(String url) {
        // A null or unparseable URL, or an unparseable server address, fails the check; the same
        // host on another port is also rejected.
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        HttpUrl server = HttpUrl.parse(StringLookup.getHeader());
        return target != null && server != null && target.scheme().equals(server.scheme())
                && target.host().equals(server.host()) && target.port() == server.port();
    }
}
