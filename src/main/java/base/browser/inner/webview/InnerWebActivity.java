package base.browser.inner.webview;

import android.webkit.WebView;

import ad.page.BrowserActivity2;

/**
 * In-app browser page whose subclasses put their JavaScript bridges on the page in
 * {@link #setupJsBridge()}, before it loads.
 */
public class InnerWebActivity extends BrowserActivity2 {

    public WebView getWebView() {
        return getBrowserWebView();
    }

    /** Hook for the page's JavaScript bridges. */
    public void setupJsBridge() {
    }

    @Override
    public void addJavascriptInterfaces() {
        // The base class bridges are added first, then the subclass hook.
        super.addJavascriptInterfaces();
        setupJsBridge();
    }
}
