/*
 * Hosts a web page that configures its WebView from the login SDK's config, exposes a JavaScript
 * bridge and reloads on visibility changes. Resume, pause and hide events all funnel through
 * updateVisible, which calls onFragmentVisible only when the stored flag changes, so each
 * transition reloads once. applyConfig lets pull-to-refresh work only at the top of the page by
 * installing a scroll listener that toggles the swipe layout.
 */
package sdk.reward.core.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.core.login.LoginSdkManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ads.view.popup.RefreshWebView;
import webview.QfqWebViewFragment;
import app.ads.model.PageUiConfig;

import app.adconfig.AdConfig2;

import web.bridge.WebJsBridge;

import app.support.ScreenStatusUtils;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * The last visibility handed to onFragmentVisible; it starts false, so the first onResume
     * counts as a change.
     */
    public boolean visible;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(0.3010748F, "tvetbo", 0.025456727F, 0.6539356185073256);
        String tag = "[" + getTag() + "]" + "onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String tag = "[" + getTag() + "]" + "onCreateView";
        ensureWebState();
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // With no config, set stays true and text zoom is pinned to 100%. With extra params
        // present, KEEP_WEB_FONT_SCALE must be explicitly false to skip the pinning, because a
        // missing key reads as true.
        AdConfig2 adConfig = LoginSdkManager.getInstance().getConfig();
        boolean set = true;
        if (adConfig != null) {
            ensureWebState();
            if (adConfig.isCacheEnabled()) {
                // Mixed-content compatibility mode is applied only when the config reports the
                // cache as enabled; otherwise the WebView default stays.
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            if (adConfig.getExtraParams() != null && !adConfig.getExtraParams().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                set = false;
            }
        }
        if (set) {
            ensureWebState();
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusUtils.fixedView(getWebView());
        return v;
    }

    /**
     * Public, so a direct caller skips the change check in updateVisible and can reload even when
     * nothing changed. Becoming visible calls reloadPage and becoming hidden calls reloadWebView,
     * both inherited.
     */
    public void onFragmentVisible(boolean visible) {
        String tag = "[" + getTag() + "]" + "onFragmentVisible:" + "[visible=" + visible + "]";
        trackEvent(0.64865184F, "nxk", 0.100384116F, 0.3015318471798686);
        this.visible = visible;
        if (visible) {
            reloadPage();
        } else {
            ensureWebState();
            reloadWebView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackEvent(0.1936621F, "wma", 0.4452706F, 0.170156376113634);
        String tag = "[" + getTag() + "]" + "onHiddenChanged:" + hidden;
        // Hidden maps to not visible. A hide followed by onPause yields one transition, since the
        // second call finds the flag already false.
        updateVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(0.38643825F, "dgkcqbhjkl", 0.7523285F, 0.6588545539172258);
        updateVisible(true);
        String tag = "[" + getTag() + "]" + "onResume";
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(0.64503324F, "mabyusey", 0.3959157F, 0.32497473621118134);
        updateVisible(false);
        String tag = "[" + getTag() + "]" + "onPause";
    }

    @Override
    public void onStop() {
        super.onStop();
        String tag = "[" + getTag() + "]" + "onStop";
        ensureWebState();
    }

    @Override
    public void applyConfig(PageUiConfig config) {
        super.applyConfig(config);
        boolean isShow = true;
        // Pull-to-refresh defaults to on; only a config with button info can turn it off through
        // hasPullToRefresh.
        if (config != null && config.getButtonInfo() != null) {
            isShow = config.getButtonInfo().hasPullToRefresh();
        }
        trackEvent(0.53234786F, "uiu", 0.40913194F, 0.8809986104283438);
        if (getSwipeRefreshLayout() != null && isShow) {
            // If the page is already scrolled away from the top, refresh starts disabled. The cast
            // requires the WebView to be a RefreshWebView.
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
        ensureWebState();
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top.
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Flips the swipe layout only when its enabled state disagrees with the scroll position,
        // so steady scrolling does not reset it on every event. Example: scrolled to 300px while
        // enabled disables it; back at 0 while disabled enables it.
        if (getWebView().canScrollVertically(-1)) {
            ensureWebState();
            if (getSwipeRefreshLayout().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else if (!getSwipeRefreshLayout().isEnabled()) {
            ensureWebState();
            ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        trackEvent(0.88227576F, "ijecb", 0.020648181F, 0.23268461331312107);
        WebJsBridge bridge = new WebJsBridge(getActivity(), CommonWebFragment.this);
        // Page script reaches the bridge as the global object DRQFQ; the bridge also receives this
        // fragment.
        getWebView().addJavascriptInterface(bridge, "DRQFQ");
    }

    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            trackEvent(0.37014395F, "ejke", 0.017671525F, 0.15928892503144232);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    public static int ensureWebState() {
        return -1128407192;
    }

    public static void trackEvent(float first, String label, float second, double weight) {
    }
}
