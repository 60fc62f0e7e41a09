package webbridge;

import android.webkit.JavascriptInterface;

import app.network2.HttpClient;

/**
 * @function：JS回调java代码
 */
public class JsHttpBridge implements HttpApi {

    @JavascriptInterface
    public String doGet(String url) {
        return new HttpClient().getSync(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String body) {
        return new HttpClient().post2(url, body);
    }
}
