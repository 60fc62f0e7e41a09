/*
 * Forwards each call from the page's script to the hosting fragment, passing the arguments through
 * unchanged. Every method goes through run, which looks up the fragment and its activity at call
 * time. If either is gone, or the activity is finishing, run drops the call; otherwise it posts
 * the call to the UI thread.
 */
package app.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import webview.QfqWebViewFragment;

/**
 * JavaScript interface of a web tab: each call of the page is handed to the hosting fragment on
 * the UI thread.
 */
public class WebAppBridge {

    /**
     * Held weakly so that a page still calling the bridge does not keep a closed fragment in
     * memory.
     */
    private final WeakReference<QfqWebViewFragment> hostRef;

    public WebAppBridge(QfqWebViewFragment host) {
        this.hostRef = new WeakReference<>(host);
    }

    @JavascriptInterface
    public void onPageShown() {
        run(QfqWebViewFragment::onPageShown);
    }

    @JavascriptInterface
    public void onAdRequest(int type, String data) {
        run(host -> host.onAdRequest(type, data));
    }

    @JavascriptInterface
    public void execJs(String jsCode, int code) {
        run(host -> host.execJs(jsCode, code));
    }

    @JavascriptInterface
    public void evaluateScript(String script, String callbackId) {
        run(host -> host.evaluateScript(script, callbackId));
    }

    @JavascriptInterface
    public void notifyLoadState(boolean status, String callbackId) {
        run(host -> host.notifyLoadState(status, callbackId));
    }

    @JavascriptInterface
    public void resetWebView() {
        run(QfqWebViewFragment::resetWebView);
    }

    @JavascriptInterface
    public void pauseWebView() {
        run(QfqWebViewFragment::pauseWebView);
    }

    @JavascriptInterface
    public void onMessage(String msg) {
        run(host -> host.onMessage(msg));
    }

    /**
     * A null host, a null activity and a finishing activity all end the same way: the call is
     * dropped silently.
     */
    private void run(HostCall call) {
        QfqWebViewFragment host = hostRef.get();
        Activity activity = host == null ? null : host.currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Methods annotated with JavascriptInterface are called by WebView on a background thread,
        // so fragment code that touches views must run here on the UI thread.
        activity.runOnUiThread(() -> call.on(host));
    }

    private interface HostCall {
        void on(QfqWebViewFragment host);
    }
}
