package com.app.ads.core.bridge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import ads.view.popup.RefreshWebView;
import app.jsbridge.WebAppBridge;

/**
 * Receivers that pass app events on to a web page: download progress and the result of a WeChat
 * share. Each event reaches the page as a DOM event ("qfqDownload", "qfqWxShareResult") whose
 * detail holds the broadcast's extras.
 */
public class JsActionReceivers {

    private final RefreshWebView webView;
    private final WebAppBridge bridge;

    public JsActionReceivers(RefreshWebView webView, WebAppBridge bridge) {
        this.webView = webView;
        this.bridge = bridge;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatch("qfqDownload", intent);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            dispatch("qfqWxShareResult", intent);
        }
    }

    /**
     * No view means the event is dropped; with no extras the page still gets the event, with
     * detail {}.
     */
    private void dispatch(String event, Intent intent) {
        if (webView == null) {
            return;
        }
        JSONObject detail = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Every extra goes in under its own key, so the page sees the same names the broadcast
            // used.
            for (String key : extras.keySet()) {
                try {
                    detail.put(key, JSONObject.wrap(extras.get(key)));
                } catch (Exception ignored) {
                    // A value JSON cannot hold is left out.
                }
            }
        }
        // A JSONObject's text is also a valid JavaScript object literal, so it is inserted as the
        // detail as it stands.
        String script = "javascript:window.dispatchEvent(new CustomEvent('" + event
                + "',{detail:" + detail + "}))";
        // Posted so loadUrl runs on the view's UI thread, after onReceive has returned.
        webView.post(() -> webView.loadUrl(script));
    }
}
