/*
 * Hosts a web page (com.tencent.smtt WebView) inside a fragment. The page config comes from the
 * fragment arguments, and the status bar padding and ad views are applied to the view returned by
 * the base onCreateView. The interceptBack flag is exposed through isBackIntercepted; the fragment
 * itself does not route back presses. goBackToHost clears the flag and hands the press to the host
 * activity. runJavascript posts script loads onto the WebView, which is how ad views report their
 * size to the page.
 */
package app.webview.ads;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import base.browser.inner.webview.InnerWebFragment;

import app.ad.view.NativeSplashAdView;
import app.ad.view.ExpressSplashAdView;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ads.model.PageUiConfig;

import adevent.ExpressAdEvents;
import adevent.NativeAdEvents;

import annotation.ContextAnnotation;
import annotation.AttributeAnnotation;

import common.EventReporter;

import login.LoginController;

import adslot.CoinSpan;

import vch.qqf.common.utils.QfqStringUtil;

public class AdWebFragment extends InnerWebFragment {

    public WeakReference<AdWebFragment> fragmentRef;
    public boolean interceptBack;
    public Handler handler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Main-looper handler; pending messages are dropped in onDestroy.
        handler = new Handler(Looper.getMainLooper());
        fragmentRef = new WeakReference<>(this);
    }

    public View rootView;

    @Override
    public View onCreateView(@NonNull @ContextAnnotation LayoutInflater inflater, @Nullable @AttributeAnnotation ViewGroup container, @Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // Kept in a field because showAd later adds ad views to this same view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        getWebView().getSettings().setAllowFileAccess(true);
        applyStatusBar(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detaches from the shared login controller before the fragment is destroyed.
        LoginController.getInstance().removeListener(this);
        //防止后续可能有没有执行的message去处理闭包内已经失效的变量
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * 允许JS拦截返回
     */
    public void enableBackIntercept() {
        this.interceptBack = true;
    }

    public void goBackToHost() {
        // Cleared before the host's onBackPressed, so a check of isBackIntercepted made during
        // that press sees false.
        this.interceptBack = false;
        getActivity().onBackPressed();
    }

    /** The page asked to close: the page it fills closes. */
    public void finishPage() {
        // Closes the host activity only while the fragment is still attached to a live,
        // non-finishing activity.
        if (!isUnavailable()) {
            getActivity().finish();
        }
    }

    public void reloadPage() {
        if (getWebView() != null) {
            getWebView().reload();
        }
    }

    /**
     * 判断是否拦截返回
     */
    public boolean isBackIntercepted() {
        return this.interceptBack;
    }

    /**
     * Fragment或Activity已不可用
     */
    public boolean isUnavailable() {
        // True if any one condition holds, checked left to right so a null activity is caught
        // before isDestroyed is called on it.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    public void applyStatusBar(View view) {
        // Same rules as the activity version: no config, no statusbar section, or penetrable means
        // no change.
        final PageUiConfig pageConfig = QfqStringUtil.fromJson(getArguments().getString("ext_webView_pageconfig"), PageUiConfig.class);
        if (pageConfig == null) {
            return; //无配置
        }
        if (pageConfig.getStatusbar() == null) {
            return; //无需沉浸式状态栏
        }
        if (pageConfig.getStatusbar().isPenetrable()) {
            return; //沉浸式状态栏
        }
        // Works on the fragment's root view itself rather than on a child of the content frame.
        if (view.getBackground() == null) {
            int color = 0xfff5f5f5; //默认浅灰背景
            if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                String originColorString = pageConfig.getStatusbar().getStatusbarColor();
                //完全透明的颜色不使用
                boolean disabled = originColorString.length() == 9 && originColorString.startsWith("#00");
                if (!disabled) {
                    try {
                        color = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                    } catch (Exception e) {
                        //颜色格式无效时使用默认背景色
                    }
                }
            }
            //使用背景色
            view.setBackgroundColor(color);
        }
        // The host activity's top inset is added to the view's existing top padding.
        int statusTopMarginHeight = EventReporter.getTopInset(getActivity());
        //设置根布局的参数
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + statusTopMarginHeight, view.getPaddingEnd(), view.getPaddingBottom());
    }

    public void runJavascript(String javascript) {
        // Only strings starting with "javascript:" are loaded; null and empty strings are ignored.
        if (TextUtils.isEmpty(javascript) || !javascript.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            // Posted to the WebView's queue so the load runs on the view's thread.
            webView.post(() -> webView.loadUrl(javascript));
        }
    }

    //------------------广告位-------------
    public Object lock = new Object();
    public ExpressSplashAdView bannerAd;
    public NativeSplashAdView feedAd;

    /**
     * Keeps at most one banner and one feed view in the root view, replacing or removing them
     * under the lock.
     */
    public void showAd(CoinSpan data) {
        synchronized (lock) {
            ViewGroup rootView = null;
            // The instanceof test also rejects null, so before onCreateView has run nothing is
            // shown.
            if (this.rootView != null && this.rootView instanceof ViewGroup) {
                rootView = (ViewGroup) this.rootView;
            }
            if (rootView == null) {
                return; //找不到根布局
            }

            switch (data.adType) {
                case "banner": {
                    if (bannerAd != null) {
                        rootView.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!data.disabled) {
                        // Built with the host activity as context.
                        bannerAd = new ExpressSplashAdView(getActivity(), data);
                        // Local copy so the callbacks measure this exact view even if bannerAd is
                        // replaced later.
                        final ExpressSplashAdView bannerView = bannerAd;
                        bannerAd.setListen(new ExpressAdEvents.Listener() {
                            @Override
                            public void onAdShow() {
                                // Posted so the size is read after layout, when the width and
                                // height are known.
                                bannerView.post(() -> reportPosition(data));
                            }

                            private void reportPosition(CoinSpan data) {
                                data.setSize(bannerView.getWidth(), bannerView.getHeight());
                                // Sends the ad data with its measured size to the page's
                                // loadAdvertViewInPosOnBack.
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", data.toString()));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }

                            @Override
                            public void onAdLoaded() {
                            }
                        });
                        // Appended last, so it draws over the page content already inside the root
                        // view.
                        rootView.addView(bannerAd);
                    }
                }
                break;
                case "feed": {
                    // An earlier feed view is removed first; with data.disabled set, this removal
                    // is the whole effect.
                    if (feedAd != null) {
                        rootView.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!data.disabled) {
                        feedAd = new NativeSplashAdView(getActivity(), data);
                        final NativeSplashAdView feedView = feedAd;
                        feedAd.setListen(new NativeAdEvents.Listener() {
                            @Override
                            public void onAdShow() {
                                // The field may already hold a newer view or null by the time this
                                // fires, so the view this listener belongs to is used.
                                feedView.post(() -> reportPosition(data));
                            }

                            private void reportPosition(CoinSpan data) {
                                data.setSize(feedView.getWidth(), feedView.getHeight());
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", data.toString()));

                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });
                        // Added last, so it draws above the other children of the root view.
                        rootView.addView(feedAd);
                    }
                }
                break;
            }

        }
    }

}
