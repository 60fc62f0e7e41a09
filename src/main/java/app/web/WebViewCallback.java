/*
 * Declares callbacks for web page events: title, URL loading, deep links and schemes, progress,
 * page start and finish, errors, JavaScript alerts and closing; the three boolean methods return a
 * decision for a URL.
 */
package app.web;

import android.webkit.WebView;

public interface WebViewCallback {

    void onReceivedTitle(String title);

    boolean shouldOverrideUrlLoading(WebView webView, String url);

    boolean handleDeepLink(String url);

    boolean handleScheme(String url);

    void onProgressChanged(int progress);

    void onPageStarted(String url);

    void onPageFinished();

    void onError(String errorMessage);

    void onJsAlert(String message);

    void onClose();
}
