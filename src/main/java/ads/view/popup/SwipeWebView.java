/*
 * A WebView that loads pages with JavaScript and DOM storage, hands downloads to FileDownloader,
 * and can show a NetworkErrorView when the main page fails to load. It is also a TextCallback: a
 * URL delivered to onChunk or onComplete is loaded into the view. When linked to a
 * SwipeRefreshLayout, it enables pull-to-refresh only while scrolled to the top and only if the
 * caller allowed refresh.
 */
package ads.view.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drama.billionwatch.R;

import app.text.TextCallback;

import app.device.FileDownloader;
import device.NetworkUtils;

import text.StringDecoder;

public class SwipeWebView extends WebView implements TextCallback {

    /**
     * Initialised from getContext() during construction, so construction throws ClassCastException
     * unless the view is inflated with an Activity context.
     */
    private Activity activity = (Activity) getContext();
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;

    //加载失败视图
    public NetworkErrorView errorView;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    @Override
    public void onChunk(String url) {
        // Loads on the calling thread, unlike onComplete, which posts to the view's thread.
        loadUrl(url);
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSettings();
    }

    /**
     * 安装下载监听器
     */
    private void installDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // Only the URL is passed on; the user agent, disposition, MIME type and length are
                // discarded.
                FileDownloader.downloadFile(getContext(), url);
            }
        });
    }

    /**
     * 配置Webview的设置
     */
    private void configureSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode makes pages lay out at their declared width
        // and zoom out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // An HTTPS page may not load any HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setBlockNetworkImage(false);
        installDownloadListener();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (refreshLayout == null) {
            return;
        }
        boolean topEnable = getScrollY() == 0;

        // Keeps the refresh gesture from intercepting a downward swipe while the page is scrolled
        // down. Refresh can only start at scroll offset 0, and only if the caller enabled it.
        refreshLayout.setEnabled(topEnable && refreshEnabled);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        this.refreshLayout = layout;
        this.refreshEnabled = enabled;
        // Applies the flag immediately so the state is correct before the first scroll event.
        layout.setEnabled(enabled);
    }

    public void showLoadError(Context context, int errorCode, String url) {
        // Compares against the URL originally requested for the page, so failures of images,
        // scripts and other subresources are ignored.
        if (!TextUtils.equals(url, getOriginalUrl())) {// 加载子资源失败，不处理
            return;
        }

        // Offline takes priority over the error code. Only the four listed codes show the error
        // view; any other code leaves it unchanged, and nothing here hides it again.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onComplete(String url) {
        post(new Runnable() {
            @Override
            public void run() {
                // Posting runs loadUrl on the view's thread, so this callback may be delivered
                // from a background thread.
                SwipeWebView.this.loadUrl(url);
            }
        });
    }
}
