package app.drama.module.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import app.webview.ads.AdWebFragment;
import web.bridge.WebJsBridge;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Web tab page: an {@link AdWebFragment} for a module's URL and page config, so back on the tab
 * goes back in the page's history first. The page reaches the app through the DRQFQ bridge.
 */
public class WebFragment extends AdWebFragment {

    public static WebFragment newInstance(QfqModuleConfig config) {
        Bundle args = new Bundle();
        // The URL is always stored. The page config is stored only when its JSON is non-empty, so
        // an empty ext adds no argument.
        args.putString("ext_webView_from_url", config.getUrl());
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(pageConfig)) {
            args.putString("ext_webView_pageconfig", pageConfig);
        }
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupJsBridge() {
        // The base bridge is set up first. The page then also reaches the app through the object
        // named "DRQFQ".
        super.setupJsBridge();
        getWebView().addJavascriptInterface(new WebJsBridge(getActivity(), this), "DRQFQ");
    }
}
