package base.browser.inner.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ads.view.popup.RefreshWebView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Fragment with a web page (a {@link RefreshWebView}) filling it: the address comes from the argument
 * "ext_webView_from_url"; subclasses put their JavaScript bridges on it in {@link #setupJsBridge()}.
 * Subclasses may lay views over the page (the returned view is a FrameLayout).
 */
public class InnerWebFragment extends Fragment {

    public static final String ARG_URL = "ext_webView_from_url";

    private WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new RefreshWebView(inflater.getContext(), null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open in this page (and build its history), not in another browser.
        webView.setWebViewClient(new WebViewClient());
        root.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Bridges go on before loadUrl below; added after it, the first load's scripts would not
        // see them, so this call must stay above.
        setupJsBridge();
        // With no arguments or an empty address, nothing is loaded and the page stays blank.
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page exists only once onCreateView has run, so these calls are skipped before that.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        // The page is paused before the fragment itself, the reverse of onResume.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /** Hook for the page's JavaScript bridges, put on the page before it loads. */
    public void setupJsBridge() {
    }

    /**
     * Null until onCreateView has run.
     */
    public WebView getWebView() {
        return webView;
    }
}
