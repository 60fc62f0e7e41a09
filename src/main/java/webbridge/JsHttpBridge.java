package webbridge;

import android.webkit.JavascriptInterface;

import net.HttpClient;

/**
 * @function：JS回调java代码
 */
public class JsHttpBridge implements HttpApi {

    @JavascriptInterface
    public String doGet(String url) {
        return HttpClient.instance().get(url, null);
    }

    @JavascriptInterface
    public String doPost(String url, String body) {
        return HttpClient.instance().post(url, body);
    }
}
