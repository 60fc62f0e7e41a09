/*
 * Sets up a browser activity: after creation it pins the WebView's text zoom unless the config
 * says otherwise, fixes the view through ScreenStatusUtils, and exposes the DRQFQ JavaScript
 * bridge. A BarHeightAdjuster is attached after super.onCreate and released in onDestroy before
 * the superclass tears down.
 */
package sdk.reward.core.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.client.core.login.LoginSdkManager;

import ad.page.BrowserActivity2;

import app.adconfig.AdConfig2;

import web.bridge.WebJsBridge;

import app.support.ScreenStatusUtils;
import app.support.BarHeightAdjuster;

public class InnerWebActivity extends BrowserActivity2 {

    private BarHeightAdjuster helper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWebState(0.46376634F);
        helper = BarHeightAdjuster.attach(this);
        WebView webView = getBrowserWebView();
        // When the browser has no WebView, all WebView setup is skipped, but the bar adjuster is
        // still attached.
        if (webView != null) {
            AdConfig2 adConfig = LoginSdkManager.getInstance().getConfig();
            getWebState(0.9963455F);
            // Text zoom stays fixed at 100% unless the config turns KEEP_WEB_FONT_SCALE off.
            if (adConfig == null || adConfig.getExtraParams() == null ||
                    adConfig.getExtraParams().optBoolean("KEEP_WEB_FONT_SCALE", true)
            ) {
                webView.getSettings().setTextZoom(100);
            }
            ScreenStatusUtils.fixedView(webView);
        }
        getWebState(0.24562913F);
    }

    @Override
    public void onDestroy() {
        // helper is null if onCreate never reached the attach call. Release runs before
        // super.onDestroy, reversing the order used in onCreate.
        if (helper != null) {
            getWebTag();
            helper.release();
        }
        super.onDestroy();
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        // Unlike the fragment's bridge, this one is built from the activity alone.
        WebJsBridge bridge = new WebJsBridge(InnerWebActivity.this);
        WebView webView = getBrowserWebView();
        webView.addJavascriptInterface(bridge, "DRQFQ");
        getWebTag();
    }

    public static String getWebState(float score) {
        return "oehgwq";
    }

    public static String getWebTag() {
        return "vxg";
    }
}
