/*
 * Hosts a WebView that shows the server's ringtone page and links it to native code. onCreateView
 * sets up the WebView, exposes a JS bridge, loads the page from the configured base URL and routes
 * navigation: listed app schemes and other hosts open outside through ACTION_VIEW, while same-host
 * pages stay inside. Ad config updates arrive through a listener registered in onCreateView and
 * may show a fullscreen or reward ad. Hiding the fragment stops playback in the page, showing it
 * schedules a one-time guide, and handleBack reports whether the WebView used the back press.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.ServerConfig;
import app.module.ringtone.R;
import app.ui.base.BaseFragment;

import org.json.JSONObject;

import jsbridge.WebJsBridge;

import adsdk.AdManager2;

import user.UserManager;

public class RingtoneListFragment extends BaseFragment {
    private WebView webView;
    private WebJsBridge jsBridge;
    /**
     * Set once the guide has been shown and never reset here, so later visibility changes do not
     * show it again.
     */
    private boolean shown;
    /**
     * Kept as a field so that onDestroyView can pass the same instance when unregistering.
     */
    private UserManager.Callback<JSONObject> configListener;

    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneListFragment fragment = new RingtoneListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webview);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        // Lets the page start audio without a user tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        jsBridge = new WebJsBridge(this);
        // Page scripts reach the bridge under this exact name, so renaming it breaks those calls.
        webView.addJavascriptInterface(jsBridge, "KuYinExt");
        webView.loadUrl(ServerConfig.getInstance().getBaseUrl() + "friend/APP_ID_PLACEHOLDER");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
                try {
                    // If no installed app handles one of these schemes, startActivity throws. The
                    // catch below then returns true, so the WebView does not try to load the
                    // scheme itself.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto://") //邮件
                            || url.startsWith("tel:") //电话
                            || url.startsWith("dianping://")//大众点评
                            || url.startsWith("tbopen://")//手机淘宝
                            || url.startsWith("openapp.jdmobile://")//京东商城
                            || url.startsWith("tmast://")//应用宝
                            || url.startsWith("pinduoduo://")) {//拼多多
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    // A URL with no host counts as foreign and opens outside the app.
                    if (!isOwnHost(url)) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
                // Only same-host URLs reach this point. They are loaded explicitly, and true is
                // returned because the load has been done here.
                webView.loadUrl(url);
                return true;
            }
        });

        configListener = jsonObject -> applyAdConfig(jsonObject);
        AdManager2.getConfigManager().addConfigListener(configListener);
    }

    @Override
    public void onDestroyView() {
        AdManager2.getConfigManager().removeObserver(configListener);
        super.onDestroyView();
    }

    /**
     * Host match ignores case. For example, with base host Host-A, a URL on host-a returns true
     * and a URL on host-b returns false.
     */
    private static boolean isOwnHost(String url) {
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(ServerConfig.getInstance().getBaseUrl()).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Nothing happens when config is null or a nested object is missing. When onoff is true,
     * fullScreen 1 picks the fullscreen placement. Any other value, or a missing key (optInt gives
     * 0), picks the reward placement.
     */
    private void applyAdConfig(JSONObject config) {
        JSONObject adConfig = config == null ? null : config.optJSONObject("ad_config");
        JSONObject ringWriteSettingPermission = adConfig == null ? null : adConfig.optJSONObject("ringWriteSettingPermission");
        if (ringWriteSettingPermission != null && ringWriteSettingPermission.optBoolean("onoff")) {
            boolean fullScreen = ringWriteSettingPermission != null && ringWriteSettingPermission.optInt("fullScreen") == 1;
            if (fullScreen) {
                AdManager2.getInstance().showAd(getActivity(), "dialer_settingringtone_fullscreen");
            } else {
                AdManager2.getInstance().showRewardAd(getActivity(), "dialer_settingringtone_reward");
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (webView != null) {
            if (!isVisibleToUser) {
                // Stops playback in the page while the fragment is hidden.
                webView.loadUrl("javascript:KY.ine.stopPlay();");
            }
            if (isVisibleToUser) {
                // showGuideOnce checks isAdded and visible again because the fragment may be
                // detached or hidden within the 700 ms.
                handler.postDelayed(() -> showGuideOnce(), 700);
            }
        }
    }

    /** 页面可见时只展示一次设置引导 */
    private void showGuideOnce() {
        if (isAdded() && visible && !shown) {
            shown = true;
            RingtoneGuideView.showIfNeeded(getActivity(), findViewById(R.id.v_anchor));
        }
    }

    /**
     * Returns false when the WebView went back in its history and so used the press. Returns true
     * when there is no history, so the caller handles back itself.
     */
    public boolean handleBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
