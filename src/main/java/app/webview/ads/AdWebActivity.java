/*
 * Hosts a web page in an activity that can hand the back key to the page's script. It reads a JSON
 * page config from the intent to pad and colour the content below the status bar. It also places
 * banner or feed ad views over the page and reports each shown ad's size back to the page. Back
 * presses go through shouldInterceptBack(): while backEnabled is set, both onBackPressed and
 * onKeyDown post "javascript:onBack()" through runJavascript instead of leaving. Ad views report
 * back through the same runJavascript path.
 */
package app.webview.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import base.browser.inner.webview.InnerWebActivity;

import com.drama.billionwatch.R;
import app.ad.view.NativeSplashAdView;
import app.ad.view.ExpressSplashAdView;

import java.lang.ref.WeakReference;

import app.ads.model.PageUiConfig;

import adevent.ExpressAdEvents;
import adevent.NativeAdEvents;

import common.EventReporter;

import login.LoginController;

import adslot.CoinSpan;

import vch.qqf.common.utils.QfqStringUtil;

public class AdWebActivity extends InnerWebActivity {

    /**
     * Weak self-reference used as the Context for ad views and for the status bar inset lookup.
     */
    public WeakReference<AdWebActivity> activityRef;
    /**
     * Set by enableBackIntercept and cleared by backPressedDirect; read only through
     * shouldInterceptBack.
     */
    public boolean backEnabled;
    /**
     * Bound to the main looper; its whole queue is emptied in onDestroy.
     */
    public Handler handler;
    public boolean resumed;

    @Override
    public Resources getResources() {
        // With a system font scale such as 1.3, resources come from a context built on a default
        // Configuration, whose font scale is 1. Text sizes therefore ignore the user's font
        // setting. With a scale of exactly 1 the normal resources are returned.
        float fontScale = super.getResources().getConfiguration().fontScale;
        if (fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // While interception is on, the press is handed to the page's onBack() and the activity
        // stays open.
        if (shouldInterceptBack()) {
            runJavascript("javascript:onBack()");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so both are already set during the base class's creation.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
        // Runs after super.onCreate because it looks up the first child of the content view, and
        // returns early if none exists yet.
        applyStatusBarPadding();
    }

    @Override
    public void onDestroy() {
        // Detaches this activity from the shared login controller so it receives no callbacks
        // after destruction.
        LoginController.getInstance().removeListener(this);
        //防止后续可能有没有执行的message去处理闭包内已经失效的变量
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key while interception is on; each such key press calls the
        // page's onBack().
        if (keyCode == KeyEvent.KEYCODE_BACK && shouldInterceptBack()) {
            runJavascript("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * 直接返回上一级
     * 1. 无需再判断是否拦截
     * 2. 直接调用系统返回
     */
    public void backPressedDirect() {
        //关闭返回拦截!!!!!!!!
        backEnabled = false;
        // With backEnabled now false, shouldInterceptBack returns false, so this goes straight to
        // the system back handling.
        onBackPressed();
    }

    /**
     * 触发JS运行
     */
    public void runJavascript(String javascript) {
        // Null, empty, or any text not starting with "javascript:" is ignored.
        if (TextUtils.isEmpty(javascript) || !javascript.startsWith("javascript:")) {
            return;
        }
        WebView webView = getWebView();
        if (webView != null) {
            // Posted to the WebView's queue, so callers on any thread get the load run later on
            // the view's thread.
            webView.post(() -> webView.loadUrl(javascript));
        }
    }

    public void enableBackIntercept() {
        backEnabled = true;
    }

    /** The page asked to close. */
    public void finishPage() {
        finish();
    }

    public boolean isActivityDead() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 处理带页面配置的页面动态状态栏
     */
    public void applyStatusBarPadding() {
        // Returns without change when the extra is absent or unparsable, has no statusbar section,
        // or marks the status bar as penetrable.
        final PageUiConfig pageConfig = QfqStringUtil.fromJson(getIntent().getStringExtra("ext_webView_pageconfig"), PageUiConfig.class);
        if (pageConfig == null) {
            return; //无配置
        }
        if (pageConfig.getStatusbar() == null) {
            return; //无需沉浸式状态栏
        }
        if (pageConfig.getStatusbar().isPenetrable()) {
            return; //沉浸式状态栏
        }
        ViewGroup rootView = findViewById(android.R.id.content);
        View content = null;
        // The target is the first child of the content frame, and only when it is a ViewGroup.
        if (rootView.getChildCount() > 0) {
            View child = rootView.getChildAt(0);
            if (child instanceof ViewGroup) {
                content = child;
            }
        }
        if (content == null) {
            return; //找不到内容区，直接返回
        }
        // An existing background is kept; only a view without one gets painted.
        if (content.getBackground() == null) {
            int color = 0xfff5f5f5; //默认浅灰背景
            if (!TextUtils.isEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                String originColorString = pageConfig.getStatusbar().getStatusbarColor();
                //完全透明的颜色不使用
                boolean disabled = originColorString.length() == 9 && originColorString.startsWith("#00");
                if (!disabled) {
                    try {
                        // Text that Color.parseColor rejects, such as "grey1", throws and leaves
                        // the grey default in place.
                        color = Color.parseColor(pageConfig.getStatusbar().getStatusbarColor());
                    } catch (Exception e) {
                        //颜色格式无效时使用默认背景色
                    }
                }
            }
            //使用背景色
            content.setBackgroundColor(color);
        }
        // The inset is added to the existing top padding rather than replacing it.
        int statusTopMarginHeight = EventReporter.getTopInset(activityRef.get());
        //设置根布局的参数
        content.setPadding(content.getPaddingStart(), content.getPaddingTop() + statusTopMarginHeight, content.getPaddingEnd(), content.getPaddingBottom());
    }

    //------------------广告位-------------
    private final Object lock = new Object();
    private ExpressSplashAdView bannerAd;

    private NativeSplashAdView feedAd;

    /**
     * Replaces the current ad of data.adType, "banner" or "feed", with a new view, or only removes
     * it when data.disabled is true. Any other type does nothing.
     */
    public void showAd(CoinSpan data) {
        synchronized (lock) {
            // Prefers the view with id root, else falls back to the content frame's first child
            // when it is a ViewGroup.
            ViewGroup rootView = findViewById(R.id.root);
            if (rootView == null) {
                ViewGroup contentView = findViewById(android.R.id.content);
                if (contentView.getChildCount() > 0) {
                    View child = contentView.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        rootView = ((ViewGroup) child);
                    }
                }
            }
            if (rootView == null) {
                return; //找不到根布局
            }

            switch (data.adType) {
                case "banner":
                    // Removing the old view first keeps at most one banner in the layout.
                    if (bannerAd != null) {
                        rootView.removeView(bannerAd);
                        bannerAd = null;
                    }
                    if (!data.disabled) {
                        // The local banner is captured so the listener measures its own view even
                        // after bannerAd changes.
                        final ExpressSplashAdView banner = new ExpressSplashAdView(activityRef.get(), data);
                        bannerAd = banner;
                        bannerAd.setListen(new ExpressAdEvents.Listener() {
                            @Override
                            public void onAdShow() {
                                // Posted so width and height are read after the view has been laid
                                // out.
                                banner.post(() -> reportPosition(data));
                            }

                            private void reportPosition(CoinSpan data) {
                                data.setSize(banner.getWidth(), banner.getHeight());
                                // The page receives the ad data, now including its measured size,
                                // as the argument of loadAdvertViewInPosOnBack.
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
                        // Added as the last child, so it draws above the earlier children,
                        // including the page.
                        rootView.addView(bannerAd);
                    }
                    break;
                case "feed":
                    if (feedAd != null) {
                        rootView.removeView(feedAd);
                        feedAd = null;
                    }
                    if (!data.disabled) {
                        // Same flow as the banner, but with a native view; its listener has no
                        // close or loaded callbacks.
                        final NativeSplashAdView feed = new NativeSplashAdView(activityRef.get(), data);
                        feedAd = feed;
                        feedAd.setListen(new NativeAdEvents.Listener() {
                            @Override
                            public void onAdShow() {
                                feed.post(() -> reportPosition(data));
                            }

                            private void reportPosition(CoinSpan data) {
                                data.setSize(feed.getWidth(), feed.getHeight());
                                runJavascript(String.format("javascript:loadAdvertViewInPosOnBack(%s)", data.toString()));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });
                        rootView.addView(feedAd);
                    }
                    break;
            }

        }
    }


    //---------------------默认实现-------------
    public boolean shouldInterceptBack() {
        // Single hook both back paths consult; it returns the flag set by enableBackIntercept.
        return backEnabled;
    }

}
