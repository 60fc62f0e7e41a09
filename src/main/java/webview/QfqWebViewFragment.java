/*
 * Hosts a web page inside a Fragment: it reads a page URL and a JSON UI config from saved state or
 * arguments, builds a toolbar around a RefreshWebView, and loads the page once, after an account
 * query if no user is cached yet. Page code reaches native code through two JavaScript interfaces
 * and a JsBridge2 handler that offers each request map to the HttpApi interceptors in list order.
 * A WebViewClient drives the loading spinner, the error page, referer capture and the split
 * between in-page and external navigation, while a WebChromeClient routes file picks through an
 * image picker whose result returns in onActivityResult. Ad payloads from the page open a reward
 * activity and schedule a video ad on AdScheduler. The lifecycle order matters: onAttach stores
 * the activity, onCreate reads arguments, and onCreateView creates the bridges and scheduler
 * before initViews, the receivers and the first load use them.
 */
package webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.app.ads.R;
import ads.view.popup.NetworkErrorView;
import ads.view.popup.RefreshWebView;
import oclgwkckf9.qcwgngrnyu0.cnpdfvx8.bxgpfhj9.fiuyrqfsi8.gdjgfkscvo8.CoinRewardActivity;
import com.app.ads.core.page.reward.GiftRewardActivity;
import app.ads.model.PageUiConfig;
import app.ads.model.UserProfile;
import app.ads.model.bean.PushParams;
import app.ads.model.bean.TextAdInfo;
import app.ads.model.bean.AdFullInfo;
import com.app.ads.core.bridge.receiver.JsActionReceivers;

import org.json.JSONObject;

import listener.FragmentListener;

import account.UserManager;
import account.AccountService;

import app.ads.AdRequestQueue;
import app.ads.AdScheduler;
import app.ads.AdResultFormatter;

import drawable.LoadingDrawable;

import app.jsbridge.WebBridge;
import app.jsbridge.WebAppBridge;

import app.device.StringLookup;
import app.device.DeviceInfoBuilder;
import app.device.UsageAccessHelper;
import app.device.DeviceInfoUtils;
import app.device.ActivityUtils2;

import host.WebHost;

import webbridge.HttpApi;
import webbridge.BridgeCallback;
import webbridge.BridgeDispatcher;
import webbridge.JsBridge2;
import webbridge.JsHttpBridge;

import text.StringDecoder;

import analytics.AdHelper;

import app.ads2.AdSdkManager2;

/**
 * Acts as the WebHost the bridge objects are built with (WebAppBridge and WebBridge receive this),
 * so script results, load states and ad requests from those bridges come back through the
 * overridden host methods below.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements WebHost, FragmentListener {

    /**
     * Page address taken from saved state or arguments, or replaced by updateConfig; every
     * non-empty value is also written to MMKV under PREF_URL_KEY so resolveUrl can return it
     * later.
     */
    private String url;
    /**
     * Value of one request header captured in shouldInterceptRequest; it is sent back under the
     * same decoded header name when in-WebView navigation is redirected through loadUrl.
     */
    private String referer;
    /**
     * Single-Uri chooser callback from the openFileChooser variants; answered and cleared in
     * onActivityResult only when filePathCallback is not pending.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Uri-array chooser callback from onShowFileChooser; it takes priority over uploadCallback and
     * is cleared once handleFileResult answers it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebBridge adManager;
    private WebAppBridge jsInterface;
    private RefreshWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PageUiConfig config;
    private JsBridge2 jsBridge;
    /**
     * HttpApi handlers tried in insertion order by dispatchRequest; initViews appends a
     * JsHttpBridge first, so handlers added through addInterceptor are offered a request only
     * after it declines.
     */
    private final List<HttpApi> interceptors = new ArrayList<HttpApi>();
    private RelativeLayout toolbar;
    private ImageView backView;
    private ImageView close_iv;
    private TextView titleView;
    private ImageView refreshView;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    private Activity activity;
    private PushParams shareInfo;
    /**
     * Created in onCreateView before any page load, because onPageStarted calls toggleLoading,
     * which posts its hide task here, and onAdRequest schedules its video ad here.
     */
    private AdScheduler delayedTasks;
    /**
     * MD5 hex of url, set by injectScripts only when url is non-empty; it names both
     * AdRequestQueue entries that releaseDelayedTasks removes in onDestroy.
     */
    private String cacheKey;
    private JsActionReceivers.WxShareResultReceiver wxShareResultReceiver;
    private JsActionReceivers.DownloadReceiver downloadReceiver;
    /**
     * MMKV key shared by readArguments, updateConfig and resolveUrl for the last page address.
     */
    private static final String PREF_URL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request code for the image picker; onActivityResult and handleFileResult both filter on it.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;
    /**
     * Becomes true on the first onPageShown and never resets; until then WebView pause/resume
     * forwarding and reloadPage loads are held back.
     */
    private boolean resumed = false;
    /**
     * Counts reloadPage calls; a positive count when the page is first shown triggers one deferred
     * load in onPageShown, and updateConfig resets it to zero.
     */
    private int reloadCount = 0;
    /**
     * Guards loadUrl2 so the page loads once; only updateConfig clears it to force a new load.
     */
    private boolean loaded;

    /**
     * Saved state wins over fragment arguments, so a recreated fragment keeps the URL and config
     * it last saved; with no saved state getArguments must be non-null, or the getString calls
     * throw.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Persisting the URL here lets resolveUrl find it later; for example, arguments carrying a
        // URL but no config JSON leave config null, and loadUrl2 then loads this same URL back
        // from MMKV.
        if (!DeviceInfoUtils.isNullOrEmpty(url)) {
            MMKV.defaultMMKV().encode(PREF_URL_KEY, url);
        }
        // An empty config string leaves config null, which later makes loadUrl2 use resolveUrl and
        // makes applyConfig do nothing.
        if (!DeviceInfoUtils.isNullOrEmpty(configJson)) {
            config = new Gson().fromJson(configJson, PageUiConfig.class);
        }
    }

    /**
     * Answers the Uri-array callback; it does nothing unless the request code matches and such a
     * callback is pending.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-selection arrives as ClipData, one Uri per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces any ClipData array: three clip items plus a data string
                // yield a one-element array holding only the parsed data string.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered even on cancel (with null) and then cleared, so the page is not
        // left waiting and a later chooser request can store a fresh callback.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Both receivers are inner instances of one JsActionReceivers bound to webView and
     * jsInterface, so this must run after onCreateView has created jsInterface and initViews has
     * set webView; onDestroyView unregisters them.
     */
    private void registerReceivers() {
        JsActionReceivers receivers = new JsActionReceivers(webView, jsInterface);

        downloadReceiver = receivers.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        // Each receiver listens for a single decoded action on the app-local
        // LocalBroadcastManager, not on system-wide broadcasts.
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);

        wxShareResultReceiver = receivers.new WxShareResultReceiver();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareResultReceiver, filter2);
    }

    /**
     * With no cached user the account is queried first and the page loads only in onSuccess; on
     * failure no load is started here.
     */
    private void loadInitialPage() {
        if (UserManager.getInstance().getUser() == null) {
            UserManager.getInstance().queryAccount(new AccountService.ResultCallback() {
                @Override
                public void onSuccess(UserProfile profile, String message) {
                    loadUrl2();
                }

                @Override
                public void onFailure(String message) {
                }
            });
        } else {
            loadUrl2();
        }
    }

    /**
     * Removes the two AdRequestQueue entries injectScripts added, under cacheKey and under the
     * prefixed key; the checks match injectScripts, which sets cacheKey only for a non-empty url.
     */
    private void releaseDelayedTasks() {
        if (cacheKey != null && !DeviceInfoUtils.isNullOrEmpty(url)) {
            AdRequestQueue.getInstance().removeRequest(cacheKey);
            AdRequestQueue.getInstance().removeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    /**
     * Wired to the error page's reload button; reload repeats the current WebView address rather
     * than calling loadUrl2.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webView.reload();
            }
        };
    }

    /**
     * Starts an activity with a decoded action on the external image content URI with a decoded
     * type; its result returns to onActivityResult under REQUEST_FILE_CHOOSER.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    /**
     * Spins the tapped icon once with the rotate animation while the WebView reloads its current
     * page.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation rotateAnim = AnimationUtils.loadAnimation(
                        activity, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        };
    }

    /**
     * Inflates without a parent; the fragment framework attaches the returned root itself.
     */
    private View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Prefers the address stored in MMKV by readArguments or updateConfig; with nothing stored it
     * falls back to StringLookup.getTitle() followed by a decoded suffix.
     */
    private String resolveUrl() {
        String cached = MMKV.defaultMMKV().decodeString(PREF_URL_KEY);
        if (!DeviceInfoUtils.isNullOrEmpty(cached)) {
            return cached;
        }
        return StringLookup.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Finds the views, wires the bridge handler and listeners, and installs the WebView and Chrome
     * clients; it ends by registering adManager and jsInterface, so onCreateView must create them
     * before calling this.
     */
    private void initViews(View view) {
        toolbar = (RelativeLayout) view.findViewById(R.id.toolbar_rl);
        webView = (RefreshWebView) view.findViewById(R.id.tbsWebview);
        jsBridge = new JsBridge2(currentActivity(), webView);
        // Added directly, without the duplicate check that addInterceptor applies.
        interceptors.add(new JsHttpBridge());
        // Requests for the decoded handler name go to dispatchRequest, which throws when no
        // interceptor accepts them.
        jsBridge.addHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (num, cb) -> dispatchRequest(num, cb));
        backView = (ImageView) view.findViewById(R.id.back_iv);
        close_iv = (ImageView) view.findViewById(R.id.close_iv);
        titleView = (TextView) view.findViewById(R.id.title_tv);
        refreshView = (ImageView) view.findViewById(R.id.refresh_iv);
        loadingView = (ImageView) view.findViewById(R.id.loadingIv);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig enables it only when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorPage = (NetworkErrorView) view.findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton = (Button) view.findViewById(R.id.reloadPageBtn);
        backView.setOnClickListener(createNoOpListener());
        close_iv.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorPage.reloadButton.setOnClickListener(createReloadListener());
        // On SDK 25 or lower on a real device the client is installed on a system
        // android.webkit.WebView read from a declared field of the RefreshWebView class; if
        // reflection fails the exception is swallowed and no WebViewClient from this fragment is
        // set.
        if (DeviceInfoUtils.getSdkVersion() <= 25 && DeviceInfoUtils.isRealDevice()) {
            // On older devices the client is set on the wrapped system WebView, reached by reflection
            try {
                Field tbsCallbackClientFiled = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                tbsCallbackClientFiled.setAccessible(true);
                WebView _mWebView = (WebView) tbsCallbackClientFiled.get(webView);
                // This client only hides the spinner and stops the refresh indicator when a page
                // finishes; it neither injects bridge scripts nor shows the error page.
                _mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        toggleLoading(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                        // URLs with either decoded prefix stay in this WebView and are reloaded
                        // through the outer RefreshWebView with a header map carrying the captured
                        // referer when one exists, or an empty map otherwise.
                        if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Map<String, String> headerMap = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(QfqWebViewFragment.this.referer)) {
                                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqWebViewFragment.this.referer);
                                QfqWebViewFragment.this.webView.loadUrl(s, headerMap);
                            } else {
                                QfqWebViewFragment.this.webView.loadUrl(s, headerMap);
                            }
                            return true;
                        } else {
                            // Every other URL becomes an Intent with a decoded action; when no
                            // activity resolves it, ActivityUtils2.launchExternal is called with a
                            // decoded argument instead, and both paths return true so the WebView
                            // never navigates there itself.
                            Intent i = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                            if (i.resolveActivity(activity.getPackageManager()) == null) {
                                ActivityUtils2.launchExternal(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(i);
                            }
                            return true;
                        }
                    }
                });
            } catch (Exception e) {
            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Bridge scripts are injected both when a page starts and when it finishes, so
                    // page code running at either point finds them.
                    if (jsBridge != null) {
                        jsBridge.injectScripts();
                    }
                    toggleLoading(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    if (jsBridge != null) {
                        jsBridge.injectScripts();
                    }
                    toggleLoading(View.VISIBLE);
                    // The error page is hidden at the start of every load; onReceivedError shows
                    // it again if this load fails.
                    QfqWebViewFragment.this.webView.errorPage.setVisibility(View.GONE);
                    super.onPageStarted(webView, s, bitmap);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    // Every resource request passes here; the request is left unchanged, and only
                    // one decoded header's value is copied into referer for later redirects.
                    webResourceRequest.getUrl().toString();
                    Map<String, String> headers = webResourceRequest.getRequestHeaders();

                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        referer = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Same split as the system-WebView client, except loadUrl is called on the
                    // WebView passed to this callback.
                    if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Map<String, String> headerMap = new HashMap<String, String>();
                        if (!TextUtils.isEmpty(referer)) {
                            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                            webView.loadUrl(s, headerMap);
                        } else {
                            webView.loadUrl(s, headerMap);
                        }
                        return true;
                    } else {
                        Intent i = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                        if (i.resolveActivity(activity.getPackageManager()) == null) {
                            ActivityUtils2.launchExternal(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(i);
                        }
                        return true;
                    }
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
                    super.onReceivedError(webView, i, s, s1);
                    // The legacy error callback passes its failing URL argument to showErrorPage
                    // together with the error code.
                    QfqWebViewFragment.this.webView.showErrorPage(activity, i, s1);
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // The request-based error callback hands the error code and request URL to the
                    // same error page.
                    QfqWebViewFragment.this.webView.showErrorPage(activity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }
            });
        }

        // The Chrome client sets no progress handling of its own and routes every file-chooser
        // entry point to openImagePicker, storing the callback that onActivityResult answers
        // later.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
                filePathCallback = callback;
                openImagePicker();
                // Returning true tells the WebView this fragment will answer filePathCallback
                // itself.
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
        });
        addJsInterfaces();
    }

    /**
     * Shows or hides the spinner; the drawable is created once on first show and reused, and any
     * exception is only printed.
     */
    private void toggleLoading(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null)
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each show posts a hide 5000 ms later, hopped onto the UI thread, so the spinner
                // is gone within 5 s even without a finish event; earlier posts still fire, so
                // showing at 0 s and again at 3 s hides it at 5 s, two seconds after the second
                // show.
                delayedTasks.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toggleLoading(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                if (loadingDrawable != null) loadingDrawable.stop();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Offers the request map to each interceptor through BridgeDispatcher.invokeMethod and stops
     * at the first one returning true; if none does, or the list is empty, an
     * IllegalArgumentException goes back to the JsBridge2 handler.
     */
    private void dispatchRequest(Map url, BridgeCallback cb) throws Throwable {
        boolean handled = false;
        for (HttpApi httpRequest : interceptors) {
            handled = BridgeDispatcher.invokeMethod(httpRequest, url, cb);
            if (handled)
                break;
        }
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    private View.OnClickListener createNoOpListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
    }

    /**
     * Registers two AdRequestQueue callbacks keyed by the URL's MD5 hex; when a result arrives,
     * the first loads an address built from decoded fragments around the result and the page URL,
     * and the second loads a fixed decoded address.
     */
    private void injectScripts() {
        if (!DeviceInfoUtils.isNullOrEmpty(url)) {
            cacheKey = DeviceInfoBuilder.md5Hex(url);

            AdRequestQueue.getInstance().addRequest(cacheKey, new AdRequestQueue.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            AdRequestQueue.getInstance().addRequest(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new AdRequestQueue.ResultCallback() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Loads at most once per loaded flag: with no config it loads resolveUrl, otherwise the url
     * field; the flag is set after the call whether or not the load succeeds.
     */
    private void loadUrl2() {
        if (loaded)
            return;
        if (config == null) {
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(url);
        }
        loaded = true;
    }

    /**
     * Pausing and resuming the WebView is forwarded only once onPageShown has set resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (resumed && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * The script is built on the calling thread and loaded on the UI thread, since Android
     * WebViews must be used from the thread that owns them.
     */
    @Override
    public void execJs(String jsCode, int code) {
        final String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Applies the status bar style only when the config carries statusbar settings, passing its
     * dark flag.
     */
    public void applyStatusBar() {
        if (config != null && config.getStatusbar() != null) {
            DeviceInfoUtils.setStatusBarStyle(getActivity(), true, null, config.getStatusbar().isDark());
        }
    }

    /**
     * Both arguments must be non-empty; config is overwritten with the parse result even when that
     * result is null, in which case a toast is shown and the URL is left unchanged.
     */
    public void updateConfig(String url, String configJson) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(configJson)) {
            Gson gson = new Gson();
            if ((this.config = gson.fromJson(configJson, PageUiConfig.class)) == null) {
                Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            // On success the reload counter resets, the new URL is persisted, and clearing loaded
            // lets loadUrl2 load it at once; because config is now non-null, loadUrl2 uses this
            // url rather than resolveUrl.
            reloadCount = 0;
            this.url = url;
            MMKV.defaultMMKV().encode(PREF_URL_KEY, this.url);
            loaded = false;
            loadUrl2();
            return;
        }
        Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    /**
     * The call is counted before the check, so a call made before the page is first shown is not
     * lost: onPageShown performs one deferred load for it.
     */
    public void reloadPage() {
        reloadCount++;
        if (webView != null && resumed && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Duplicates, judged by equals, are ignored; new handlers go after JsHttpBridge in dispatch
     * order.
     */
    public void addInterceptor(HttpApi request) {
        if (!interceptors.contains(request)) {
            interceptors.add(request);
        }
    }

    /**
     * A null config changes nothing; exceptions, including a toolbar whose layout params are not
     * FrameLayout params, are printed and stop the remaining steps.
     */
    public void applyConfig(PageUiConfig config) {
        if (config == null) return;
        try {
            applyStatusBar();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();

            int paddingTop;
            // The toolbar's top margin is the status bar height in full-screen mode and the screen
            // inset otherwise, keeping it clear of the system bar.
            if (AdHelper.isFullScreen(activity)) {
                paddingTop = AdHelper.getStatusBarHeight(activity);
            } else {
                paddingTop = AdHelper.getScreenInset(activity);
            }
            params.topMargin = paddingTop;
            toolbar.setLayoutParams(params);
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshView.setVisibility(View.VISIBLE);
                } else {
                    refreshView.setVisibility(View.GONE);
                }
                // With no swipe layout the pull-to-refresh step is skipped; without button info,
                // the refresh icon and pull-to-refresh keep their initViews state.
                if (swipeRefreshLayout == null)
                    return;
                if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // A pull loads a fixed decoded address instead of reloading the page.
                            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                } else {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void reloadWebView() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 1 builds an AdFullInfo and opens CoinRewardActivity, type 2 builds a TextAdInfo and
     * opens GiftRewardActivity, and any other type is ignored; in both branches a video ad is then
     * scheduled.
     */
    @Override
    public void onAdRequest(int type, String data) {
        if (type == 1) {
            if (!DeviceInfoUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject json = new JSONObject(data);
                    AdFullInfo info = new AdFullInfo();
                    info.jsonToObject(json);
                    if (!DeviceInfoUtils.isNullOrEmpty(data)) {
                        Intent jump = new Intent();
                        jump.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        jump.setClass(getActivity(), CoinRewardActivity.class);
                        startActivity(jump);
                    }

                    // The delay is adConfig.time in seconds; a time of 3 waits 3000 ms before
                    // showVideoAdWithType runs with the payload's ad type and code.
                    delayedTasks.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);

                } catch (Exception ex) {
                }
            }
        } else if (type == 2) {
            if (!DeviceInfoUtils.isNullOrEmpty(data)) {
                try {
                    JSONObject json = new JSONObject(data);
                    TextAdInfo info = new TextAdInfo();
                    info.jsonToObject(json);
                    if (!DeviceInfoUtils.isNullOrEmpty(data)) {
                        Intent jump = new Intent();
                        jump.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                        jump.setClass(getActivity(), GiftRewardActivity.class);
                        startActivity(jump);
                    }
                    delayedTasks.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Stores the share data so onActivityResult can pass it again when request code 0x11 returns,
     * and reports it through UsageAccessHelper with this host.
     */
    public void setShareInfo(PushParams info) {
        this.shareInfo = info;
        UsageAccessHelper.reportAppUsage(info, this);
    }

    /**
     * These host callbacks pass results back to the page through AdResultFormatter using the
     * current webView.
     */
    @Override
    public void evaluateScript(String script, String callbackId) {
        AdResultFormatter.formatAndDeliver(this.webView, script, callbackId);
    }

    @Override
    public void notifyLoadState(boolean status, String callbackId) {
        AdResultFormatter.deliverBoolResult(webView, status, callbackId);
    }

    @Override
    public void resetWebView() {
        AdResultFormatter.deliverEmpty(webView);
    }

    @Override
    public void pauseWebView() {
        AdResultFormatter.deliverDefault(webView);
    }

    /**
     * Only the first call acts: it marks the fragment resumed and, if reloadPage ran before, loads
     * a fixed decoded address once on the UI thread; two earlier reloadPage calls still give a
     * single load.
     */
    @Override
    public void onPageShown() {
        if (!resumed) {
            resumed = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public Fragment asFragment() {
        return null;
    }

    @Override
    public Activity hostActivity() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be an Activity, or this cast throws; the stored activity is used by
        // listeners, receivers and the UI-thread hops.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here so url and config exist before onCreateView applies and loads
        // them.
        readArguments(savedInstanceState);
    }

    @Override
    public Activity currentActivity() {
        return activity;
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges and scheduler are created before initViews because it registers the bridges
        // as JavaScript interfaces and its callbacks use the scheduler.
        jsInterface = new WebAppBridge(this);
        adManager = new WebBridge(this);
        adManager.setHostFragment(this);
        delayedTasks = new AdScheduler();

        View rootView = inflateView(inflater);
        initViews(rootView);
        applyConfig(this.config);
        // A restored fragment whose AdSdkManager2 token is missing finishes its activity, though
        // the remaining setup below still runs.
        if (savedInstanceState != null && AdSdkManager2.getInstance().getToken2() == null) {
            activity.finish();
        }
        registerReceivers();
        // Queue callbacks are registered before the first load starts.
        injectScripts();
        loadInitialPage();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receivers that onCreateView registered, pairing them with the view's
        // lifetime.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareResultReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Drops the queue entries added by injectScripts.
        releaseDelayedTasks();
        super.onDestroy();
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return this.webView;
    }

    /**
     * For the picker request a pending array callback is answered through handleFileResult;
     * otherwise the single-Uri callback gets the intent data, or null on cancel or missing data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (filePathCallback != null)
                handleFileResult(requestCode, resultCode, data);
            else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 0x00000011) {
            setShareInfo(shareInfo);
        }
    }

    /**
     * Both objects are exposed under decoded names; this runs inside initViews, before
     * loadInitialPage starts the first load, so the first page can reach them.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static float noteStep(float delta, String tag, String suffix) {
        return 0.14313656F;
    }

    public static double noteEvent(int code, long span, int offset) {
        return 0.06203433999769947;
    }

    public static void noteFlag(boolean flag, double limit, float base, String key) {
    }

    /**
     * Static helpers from here on read or write private state for callers holding an instance; the
     * setters return the value they assign.
     */
    public static void loadUrlOf(QfqWebViewFragment self) {
        self.loadUrl2();
    }

    private void reserved() {
    }

    public static JsBridge2 jsBridgeOf(QfqWebViewFragment self) {
        return self.jsBridge;
    }

    public static RefreshWebView webViewOf(QfqWebViewFragment self) {
        return self.webView;
    }

    public static String refererOf(QfqWebViewFragment self) {
        return self.referer;
    }

    public static String urlOf(QfqWebViewFragment self) {
        return self.url;
    }

    public static WebBridge adManagerOf(QfqWebViewFragment self) {
        return self.adManager;
    }

    /**
     * Shows or hides the spinner through toggleLoading, including its 5 s auto-hide when shown.
     */
    public static void setLoadingVisible(QfqWebViewFragment self, int visible) {
        self.toggleLoading(visible);
    }

    /**
     * Starts the picker; the result comes back through onActivityResult as for page-triggered
     * choosers.
     */
    public static void openFileChooserOf(QfqWebViewFragment self) {
        self.openImagePicker();
    }

    public static SwipeRefreshLayout swipeRefreshOf(QfqWebViewFragment self) {
        return self.swipeRefreshLayout;
    }

    public static String noteTrace(String token) {
        return "";
    }

    /**
     * Setting this callback makes handleFileResult answer the next picker result instead of
     * uploadCallback.
     */
    public static ValueCallback setFilePathCallback(QfqWebViewFragment self, ValueCallback value) {
        return (self.filePathCallback = value);
    }

    public static void noteMark(int checkpoint) {
    }

    public static Activity activityOf(QfqWebViewFragment self) {
        return self.activity;
    }

    /**
     * Replaces the referer that the next in-WebView redirect sends.
     */
    public static String setReferer(QfqWebViewFragment self, String value) {
        return (self.referer = value);
    }

    public static ValueCallback setUploadCallback(QfqWebViewFragment self, ValueCallback value) {
        return (self.uploadCallback = value);
    }
}
