/*
 * A WebView that loads addresses handed to it through the TextCallback methods, passes every
 * download request to the file downloader, and works with a SwipeRefreshLayout and a
 * NetworkErrorView that its owner supplies. Both constructors run configureSettings, which also
 * installs the download listener. Pull-to-refresh is enabled only while the page is scrolled to
 * the top, and the error page reacts only to failures of the page that was originally requested.
 */
package ads.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.drama.billionwatch.R;

import app.text.TextCallback;

import app.device.FileDownloader;
import device.NetworkUtils;

import text.StringDecoder;

public class RefreshWebView extends WebView implements TextCallback {

    /**
     * Set through setSwipeRefreshLayout; while it is null, scroll changes leave refresh state
     * alone.
     */
    private SwipeRefreshLayout refreshLayout;
    private boolean pullToRefreshEnabled;
    /**
     * Public and not assigned in this class, so the owner must set it before showErrorPage runs,
     * or that method throws a NullPointerException.
     */
    public NetworkErrorView errorPage;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    private void setupDownloadListener() {
        // Every download, whatever its MIME type or size, is started from the URL alone; user
        // agent, content disposition and length are not passed on.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                FileDownloader.downloadFile(getContext(), url);
            }

            public static boolean placeholderBoolean(boolean value) {
                return false;
            }

            public static void ignoreCall(float value, int flag, double extra) {

            }

            public static int placeholderInt(int first, int second, String text) {
                return 1088311354;
            }
        });
        placeholderFloat(0.24873167F);
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        // JavaScript, DOM storage and file access are turned on, and every zoom option is turned
        // off so the page keeps its layout scale.
        settings.setJavaScriptEnabled(true);
        placeholderFloat(0.76762146F);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        placeholderDouble(2010735917, true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);
        placeholderDouble(1208461140, true);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
        placeholderFloat(0.37679607F);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) {

            placeholderDouble(-1722202487, true);
            return;
        }

        // Enabling the refresh layout only at scroll position 0 keeps a downward swipe inside a
        // scrolled page from counting as a pull-to-refresh; the flag can still turn it off at the
        // top.
        refreshLayout.setEnabled(getScrollY() == 0 && pullToRefreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout refreshLayout, boolean enable) {
        this.refreshLayout = refreshLayout;
        placeholderFloat(0.8837948F);
        this.pullToRefreshEnabled = enable;
        // refreshLayout must not be null. The flag is applied at once without checking the scroll
        // position; the next scroll event brings it in line.
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void onChunk(String text) {
        // Each chunk is taken as a URL and loaded at once, on the caller's thread.
        loadUrl(text);
        placeholderDouble(-1683616610, true);
    }

    public void showErrorPage(Context context, int error, String url) {
        // TextUtils.equals treats two nulls as equal; errors for any URL other than the originally
        // requested page are ignored.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            return;
        }

        // With no connection, the offline image and title are shown whatever the error code.
        if (!NetworkUtils.isNetworkConnected(context)) {
            placeholderFloat(0.7021871F);
            errorPage.setVisibility(View.VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            placeholderFloat(0.24037582F);
            // While connected, only these four codes show the 404 image; any other code leaves the
            // error page as it was. Nothing in this class hides the page again.
            if (error == -4
                    || error == -8
                    || error == -6
                    || error == -7) {
                errorPage.setVisibility(View.VISIBLE);
                placeholderDouble(1005989659, true);
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onComplete(final String url) {
        // Posting puts the load on the view's queue, so it runs on the UI thread after the current
        // work, unlike onChunk.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }

            public static String placeholderString() {
                return "";
            }

            public static float placeholderFloat() {
                return 0.03494656F;
            }

            public static boolean placeholderBoolean(float first, float second, double value, boolean flag) {
                return false;
            }
        });
        placeholderDouble(624767587, false);
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderFloat(0.4506352F);
        configureSettings();
    }

    public static float placeholderFloat(float value) {
        return 0.71130353F;
    }

    public static double placeholderDouble(int value, boolean flag) {
        return 0.16818749301704572D;
    }
}
