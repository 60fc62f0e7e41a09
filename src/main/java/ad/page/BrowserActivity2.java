/*
 * onCreate parses the optional config, builds the whole view tree in code, and settles the title,
 * the bar colour and pull to refresh from the Intent or the config. It then runs the script hook
 * and only then loads the address. A title fixed at creation blocks the titles the web page
 * reports. PageClient and the refresh listener share the web view and the refresh layout with the
 * Activity, and subclasses reach both through the getters.
 */
package ad.page;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drama.billionwatch.R;
import com.google.gson.Gson;

import app.ads.model.PageUiConfig;

/**
 * In-app browser page. The Intent gives the address ("ext_webView_from_url"), optionally the
 * page config as JSON ("ext_webView_pageconfig": toolbar title and colour, pull to refresh), a
 * title ("title"), the title bar's colour ("barColor") and whether it shows ("showTitleBar"). A title bar with a back button sits above a pull-to-refresh web view; web links
 * stay in the page, other schemes go to the app that handles them.
 */
public class BrowserActivity2 extends AppCompatActivity {

    public static final String EXTRA_URL = "ext_webView_from_url";
    public static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_BAR_COLOR = "barColor";
    public static final String EXTRA_SHOW_TITLE_BAR = "showTitleBar";

    private WebView webView;
    private SwipeRefreshLayout refreshLayout;
    private TextView titleView;
    /**
     * Set when the Intent or the config supplied a title; onReceivedTitle then leaves the bar text
     * alone.
     */
    private boolean fixedTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page draws its own title bar in buildContent, so the theme's action bar is hidden.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // readConfig gives null for missing or malformed JSON, which is why every config use below
        // checks for null first.
        PageUiConfig config = readConfig(getIntent().getStringExtra(EXTRA_PAGE_CONFIG));
        setContentView(buildContent(config));
        // The Intent's title wins, and the config's toolbar title is used only when that extra is
        // empty. For example, an empty extra with toolbar title "Help" shows "Help" and sets
        // fixedTitle.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (TextUtils.isEmpty(title) && config != null && config.getToolbar() != null) {
            title = config.getToolbar().getTitle();
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            fixedTitle = true;
        }
        // Pull to refresh stays on unless a config with button info turns it off; with no config
        // or no button info it is enabled.
        boolean pullToRefresh = config == null || config.getButtonInfo() == null
                || config.getButtonInfo().hasPullToRefresh();
        refreshLayout.setEnabled(pullToRefresh);
        refreshLayout.setOnRefreshListener(() -> webView.reload());
        // The hook runs before loadUrl, so anything it adds to the web view is in place before the
        // first page loads.
        addJavascriptInterfaces();
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** Hook for pages that expose objects to the page's scripts; called before the page loads. */
    public void addJavascriptInterfaces() {
    }

    public WebView getBrowserWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and leaves the page only when there is no history left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // The web view is detached from its parent before destroy(). The field is then nulled, so
        // onBackPressed's null check skips it afterwards.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private PageUiConfig readConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Gson reports bad JSON as a RuntimeException, so a broken config counts as no config
            // instead of ending onCreate.
            return new Gson().fromJson(json, PageUiConfig.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private LinearLayout buildContent(PageUiConfig config) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout bar = new RelativeLayout(this);
        bar.setBackgroundColor(toolbarColor(config));
        // The bar shows unless showTitleBar is false; GONE also frees its 48 dp of height.
        bar.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_TITLE_BAR, true) ? View.VISIBLE : View.GONE);
        ImageView back = new ImageView(this);
        back.setImageResource(R.mipmap.default_btn_back_dark);
        back.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        back.setOnClickListener(v -> onBackPressed());
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(dp(48), dp(48));
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bar.addView(back, backParams);
        titleView = new TextView(this);
        titleView.setTextColor(Color.parseColor("#FF222222"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, titleParams);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A reported page title replaces the bar text only when no title was fixed. Titles
                // starting with "http", such as a bare address, are skipped.
                if (!fixedTitle && title != null && !title.startsWith("http")) {
                    titleView.setText(title);
                }
            }
        });
        refreshLayout = new SwipeRefreshLayout(this);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A height of 0 with weight 1 gives the refresh layout and web view all the space below
        // the bar.
        root.addView(refreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private int toolbarColor(PageUiConfig config) {
        // The barColor extra wins over the config's toolbar colour. For example, "#FF0000" gives
        // red, while an empty value or one parseColor rejects gives white.
        String color = getIntent().getStringExtra(EXTRA_BAR_COLOR);
        if (TextUtils.isEmpty(color) && config != null && config.getToolbar() != null) {
            color = config.getToolbar().getToolbarBgColor();
        }
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                // A colour the parser does not know keeps the default bar.
            }
        }
        return Color.WHITE;
    }

    private int dp(int value) {
        // Converts dp to pixels with rounding; for example, 48 dp at density 2.75 gives 132 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme();
            // Returning false lets the web view load http and https itself. Any other scheme, such
            // as tel:, is offered to other apps with ACTION_VIEW, and returning true keeps it out
            // of the web view either way.
            if ("http".equals(scheme) || "https".equals(scheme)) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ignored) {
                // No app takes this link; the page stays as it is.
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Stops the pull-to-refresh spinner once a load ends, whether it finished or failed.
            refreshLayout.setRefreshing(false);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            refreshLayout.setRefreshing(false);
        }
    }
}
