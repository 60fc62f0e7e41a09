/*
 * Implements every WebViewCallback method with an empty body and returns false from each of the
 * three boolean methods. It can stand in wherever a WebViewCallback is required and no event
 * should act, and a subclass need override only the methods it uses.
 */
package app.web;

import android.webkit.WebView;

public class NoOpWebViewCallback implements WebViewCallback {

    @Override
    public void onReceivedTitle(String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    @Override
    public boolean handleDeepLink(String url) {
        return false;
    }

    @Override
    public boolean handleScheme(String url) {
        return false;
    }

    @Override
    public void onPageStarted(String url) {
    }

    @Override
    public void onPageFinished() {
    }

    @Override
    public void onError(String errorMessage) {
    }

    @Override
    public void onJsAlert(String message) {
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onProgressChanged(int progress) {
    }
}
