/*
 * Handles a WebView download request by first reporting it through AdReporter and then handing the
 * URL to the system in an ACTION_VIEW intent. Reporting needs both the ad info and the web view,
 * and only the five-argument constructor sets them.
 */
package app.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.DownloadListener;

import com.vivo.ad.model.b;
import com.vivo.ic.webview.CommonWebView;

import ads.AdReporter;

public class DownloadStarter implements DownloadListener {
    private b adInfo;
    private Context appContext;
    private int sourcePosition;
    private CommonWebView webView;
    private String downloadSource;

    public DownloadStarter(Context context) {
        this.appContext = context;
    }

    public DownloadStarter(Context context, CommonWebView webView, b adInfo, int sourcePosition, String downloadSource) {
        this(context);
        this.webView = webView;
        this.sourcePosition = sourcePosition;
        this.downloadSource = downloadSource;
        this.adInfo = adInfo;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (this.adInfo != null) {
            CommonWebView commonWebView = this.webView;
            if (commonWebView != null) {
                // The last argument is 1 when the web view's Ⴍ() returns false and 0 when it
                // returns true.
                AdReporter.reportDownload(this.adInfo, this.downloadSource, !commonWebView.Ⴍ() ? 1 : 0);
            }
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // A null or empty URL starts nothing, even though the report above has already been sent.
        if (!TextUtils.isEmpty(url)) {
            intent.setData(Uri.parse(url));
            // A URL that no app can open, or any other failure to start the activity, is printed
            // and swallowed, so this callback does not throw.
            try {
                this.appContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
