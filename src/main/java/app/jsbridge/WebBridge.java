/*
 * Exposes @JavascriptInterface methods that page script calls to reach native features: routed
 * pages and dialogs, toasts and loading overlays, status-bar height, AES encryption of parameters,
 * analytics, captcha, APK installs and ads. Each call finds its target through a WeakReference to
 * the WebHost given to the constructor, whose currentActivity() supplies the Activity for intents
 * and UI-thread work. Results go back to the page through host callbacks such as notifyAdResult,
 * onAdFailed and notifyCaptcha. Video ads run as two-stage chains: type 4 tries an interstitial
 * and then a feed ad on error, and type 5 tries a reward video and then an express video, each
 * reusing the same request.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import webview.QfqWebViewFragment;
import ad.pack.RewardPopupActivity;
import ad.page.BrowserActivity2;
import vendor.sdk.core.feature.page.dialog.CaptchaDialog;
import vendor.sdk.core.feature.page.dialog.InteractionActivity;
import app.ads.model.AdActionReport;
import app.ads.model.AdRequestParams;
import app.ads.model.bean.AdDialogInfo;

import org.json.JSONException;
import org.json.JSONObject;

import callback.InstallCallback;

import ads.AdResponse;
import adloader.InteractionAd;
import ads.UserManager;
import ads.VideoAdHandler;

import analytics.AdHelper;
import analytics.SensorsTracker;

import app.device.AesCipher;
import app.device.ActivityUtils2;
import app.device.AppRouter;
import app.device.DeviceInfoUtils;

import text.StringDecoder;

import app.ads2.AdSdkManager2;

import app.overlay.LoadingOverlay;
import app.overlay.ProgressOverlay;
import app.overlay.TipOverlay;

import host.WebHost;

import statusbar.StatusBarHelper;

public class WebBridge {

    /**
     * Host supplied at construction; nearly every bridge call reaches the page or its Activity
     * through it, and being weak it does not keep the host reachable on its own.
     */
    private WeakReference<WebHost> hostPageRef;
    /**
     * Set only through setHostFragment and read by stopPullToRefresh; getHostFragment does not use
     * it but tests the object behind hostPageRef instead.
     */
    private WeakReference<QfqWebViewFragment> hostFragmentRef;

    public WebBridge(WebHost host) {
        this.hostPageRef = new WeakReference<>(host);
    }

    /**
     * Hands the page whatever token AdHelper has cached, without fetching one.
     */
    @JavascriptInterface
    public static String getConfig() {
        return AdHelper.getCachedToken();
    }

    /**
     * Returns null when no reference is stored, otherwise whatever the host reports as its current
     * Activity; most callers dereference the result directly, so they rely on a live host.
     */
    private Activity getHostActivity() {
        if (this.hostPageRef !=null){
            return this.hostPageRef.get().currentActivity();
        }
        return null;
    }

    /**
     * Yields the host itself cast to QfqWebViewFragment when the host is that fragment type, and
     * null for any other WebHost; reinstallApk and pullToRefreshNative use this to tell
     * fragment-hosted pages from other hosts.
     */
    private QfqWebViewFragment getHostFragment() {
        if (this.hostPageRef !=null){
           if (this.hostPageRef.get() instanceof QfqWebViewFragment){
               return (QfqWebViewFragment) this.hostPageRef.get();
           }
        }
        return null;
    }

    @JavascriptInterface
    public int getAft() {
        // Returned as 1 or 0 rather than a boolean, so page script receives a plain number.
        return AdSdkManager2.getInstance().isAftEnabled()  ? 1 : 0;
    }


    /**
     * 完成页面加载
     */
    @JavascriptInterface
    public void onQfqReady() {
        // The page calls this once it has finished loading; the signal is passed straight to the
        // host's onReady.
        if (this.hostPageRef !=null){
            this.hostPageRef.get().onReady();
        }
    }


    @JavascriptInterface
    public void openWebModuleWithType(int type, String adCode) {
        // The two-argument overload routes like the three-argument one, but with null params.
        AppRouter.openByType(type, adCode, null, this.getHostActivity());
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String adCode, String params) {
        AppRouter.openByType(type, adCode, params, this.getHostActivity());
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String adCode, String params) {
        // openPageByType takes the Activity before params, unlike openByType above.
        AppRouter.openPageByType(type, adCode, this.getHostActivity(), params);
    }

    @JavascriptInterface
    public int getFt() {
        // Same 1 or 0 encoding as getAft; this flag also gates track below.
        return AdSdkManager2.getInstance().isFtEnabled() ? 1 : 0;
    }


    @JavascriptInterface
    public void setupWebPageConfig(String configJson) {
        if (this.hostPageRef !=null){
            // The config string goes to the host unparsed, so any JSON validation happens in
            // applyPageConfig.
            this.hostPageRef.get().applyPageConfig(configJson);
        }
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // On a notched window the notch height is returned in place of the ordinary status-bar
        // height, so the page gets one inset value either way.
        if (StatusBarHelper.getInstance().hasNotch(this.getHostActivity().getWindow())) {
            return StatusBarHelper.getInstance().getNotchHeight(this.getHostActivity().getWindow());
        }
        return StatusBarHelper.getInstance().getStatusHeight(this.getHostActivity().getWindow());
    }

    @JavascriptInterface
    public void closeDialog(String key) {
        // Only forwards the key to AppRouter.trackPage; no dialog is dismissed here.
        AppRouter.trackPage(key);
    }

    @JavascriptInterface
    public String formatParams(String params) {
        // The page picks between the two AesCipher variants by method name and gets the encrypted
        // string back.
        return AesCipher.encryptDefault(params);
    }

    @JavascriptInterface
    public String formatParams2(String params) {
        return AesCipher.encryptSecondary(params);
    }

    /**
     * 1:Toast
     * 2:加载动画
     * 3:取消加载动画
     */
    @JavascriptInterface
    public void showToastWithType(int type, String toastMessage) {
        // Only types 1 to 3 are handled; any other value is ignored without feedback to the page.
        switch (type) {
            case 1:
                // Concatenating with "" means a null message is shown as the text "null" rather
                // than throwing.
                ActivityUtils2.showToast(this.getHostActivity(), "" + toastMessage);
                break;
            case 2:   //显示加载动画
            // Types 2 and 3 share one path; the raw type reaches onStatusChanged, which decides
            // between showing and hiding.
            case 3: {  //取消加载动画

                // The overlay is hosted in the Activity's content view, and the method stops early
                // if that view cannot be found.
                ViewGroup rootView = this.getHostActivity().getWindow().getDecorView().findViewById(android.R.id.content);

                if (rootView == null) {
                    return;
                }
                // A new ProgressOverlay is built and attached on every call, for the show request
                // and the hide request alike.
                LoadingOverlay progressDialog = new ProgressOverlay();
                progressDialog.attach(rootView);
                progressDialog.onStatusChanged(type);
                break;
            }
        }
    }

    @JavascriptInterface
    public void reinstallApk(String downloadUrl, String packageName, String adCode) {
        // Worked out once and captured by the callback, so the install result goes back to the
        // same kind of host that asked for it even if the current Activity changes later.
        final boolean isBrowser = this.getHostActivity() instanceof BrowserActivity2;

        // Logs the install request before it starts; passing -1 makes reportAdEvent send an empty
        // return value.
        reportAdEvent(adCode, StringDecoder.decode(new byte[]{}, new byte[]{}), downloadUrl, -1);

        // A browser host supplies its own Activity as the install context, while any other host
        // must be a QfqWebViewFragment whose Activity is used.
        DeviceInfoUtils.installApk(isBrowser ? this.getHostActivity() : this.getHostFragment().getActivity(), downloadUrl, new InstallCallback() {
            @Override
            public void onInstallResult(int errorCode) {
                // report the install result back to the page that asked for it
                if (isBrowser) {
                    ((BrowserActivity2) WebBridge.getActivityOf(WebBridge.this)).getBrowserWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The result reaches the page by loading a string built from StringDecoder
                    // pieces around packageName and errorCode into the fragment's WebView; the
                    // browser branch does the same on its own WebView.
                    WebBridge.this.getHostFragment().getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }


    @JavascriptInterface
    public String getDistinctId() {
        // Exposes the analytics SDK's distinct id so page events and native events share one
        // identity.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public void track(String eventName, String properties) {
        // Null or empty properties are replaced with a StringDecoder default before parsing, so
        // the JSONObject constructor is not given an empty string.
        if (TextUtils.isEmpty(properties)) {
            properties = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            // Events are sent only while the Ft flag is on, and any failure, including malformed
            // JSON, is swallowed, so the page never learns that a call was dropped.
            if (AdSdkManager2.getInstance().isFtEnabled()) {
                SensorsTracker.track(eventName, new JSONObject(properties));
            }
        } catch (Throwable throwable) {
        }
    }

    @JavascriptInterface
    public void trackStrict(String eventName, JSONObject properties) {
        try {
            SensorsTracker.track(eventName, properties);
        } catch (Exception exception) {
        }
    }

    /**
     * Parses params as JSON and copies three of its fields into an AdActionReport together with
     * the caller's method name and value; tryCatchRes selects the return value, where a negative
     * number gives "" and a positive number or zero each give a different StringDecoder string.
     * For example, reinstallApk passes -1, so its report carries an empty return value. When
     * params is not valid JSON, the exception is printed and nothing is reported.
     */
    public void reportAdEvent(String params,String nameString,String method,int tryCatchRes){
        try {

            JSONObject jsonObject = new JSONObject(params);

            AdActionReport.create()
                    .actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(nameString)
                    .paramValue(method)
                    .returnValue(tryCatchRes < 0 ? "" : tryCatchRes > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .report();


        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Stores the fragment that stopPullToRefresh later clears; it is held weakly like the host.
     */
    public void setHostFragment(QfqWebViewFragment hostFragment) {
        this.hostFragmentRef = new WeakReference<>(hostFragment);
    }

    @JavascriptInterface
    public void stopPullToRefresh() {
        // Both refresh targets are checked in turn, so a browser Activity and a stored fragment
        // can both have their spinners stopped by one call.
        if (this.getHostActivity() instanceof BrowserActivity2){
            if (((BrowserActivity2) this.getHostActivity()).getRefreshLayout() !=null){
                final BrowserActivity2 browser = (BrowserActivity2) this.getHostActivity();
                // Android calls bridge methods on a background thread, so the refresh view is
                // updated through the Activity's UI thread.
                browser.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        browser.getRefreshLayout().setRefreshing(false);
                    }
                });
            }
        }
        if (this.hostFragmentRef != null && this.hostFragmentRef.get() !=null) {
            if (this.hostFragmentRef.get() instanceof QfqWebViewFragment) {
                // The fragment is read from the weak reference again inside the runnable, since it
                // may have been collected by the time the task runs.
                this.getHostActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (((QfqWebViewFragment) WebBridge.this.hostFragmentRef.get()).getSwipeRefreshLayout() !=null){
                            ((QfqWebViewFragment) WebBridge.this.hostFragmentRef.get()).getSwipeRefreshLayout().setRefreshing(false);
                        }
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean isNativePage) {
        // When the page handles pull-to-refresh itself, the native reload is skipped.
        if (isNativePage) {
            return;
        }
        if (this.getHostActivity() !=null){
            if (this.getHostActivity() instanceof BrowserActivity2){
                final BrowserActivity2 browser =  ((BrowserActivity2) this.getHostActivity());
                if (((BrowserActivity2) this.getHostActivity()).getBrowserWebView() !=null){
                    ((BrowserActivity2) this.getHostActivity()).getBrowserWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            browser.getBrowserWebView().reload();
                        }
                    });
                }
            }
        }
        // Runs independently of the browser branch above, so a fragment host is reloaded here
        // while a BrowserActivity2 host is reloaded there.
        if (this.getHostFragment() !=null){
            if (this.getHostFragment().getWebView() !=null){
                this.getHostFragment().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        WebBridge.this.getHostFragment().getWebView().reload();
                    }
                });
            }
        }
    }

    /**
     * Unlike most callbacks in this class, this one checks that the weak reference still holds a
     * host before notifying it.
     */
    private void onCaptchaResult(boolean success, String msg) {
        if (this.hostPageRef != null) {
            WebHost host = hostPageRef.get();
            if (host != null) {
                host.notifyCaptcha(success, msg);
            }
        }
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        // The dialog's success flag and message are passed unchanged to the host through
        // onCaptchaResult.
        CaptchaDialog.startWithCallback(this.getHostActivity(), (success, msg) -> onCaptchaResult(success, msg));
    }


    @JavascriptInterface
    public void showLoading(String text, String adCode) {
        // Shows TipOverlay on the host Activity with the text from the page.
        TipOverlay.getInstance().show(this.getHostActivity(), text);
    }


    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().showOn(this.getHostActivity());
    }

    @JavascriptInterface
    public boolean isAdPopConfirm(){
        return AppRouter.isAdPopConfirm();
    }


    @JavascriptInterface
    public void pullVideoWithDialog(int isVideo,String adCode) {

        if (this.hostPageRef !=null){
            this.hostPageRef.get().showVideoDialog(isVideo,adCode);
        }
    }

    @JavascriptInterface
    public void showVideoAdWithType(int type, String useId, String videoAdCode) {

        // With the DeviceInfoUtils switch off, no ad is loaded and the host immediately gets
        // notifyAdResult with both ids null.
        if (!DeviceInfoUtils.isEnabled()){
            if (this.hostPageRef !=null){
                this.hostPageRef.get().notifyAdResult(null,null);
            }
            return;
        }

        this.runVideoAdOnUi(type,useId,videoAdCode);
    }


    private void runVideoAdOnUi(int type, String useId, String videoAdCode) {
        // Without a current Activity nothing runs and the page gets no callback at all.
        if (this.getHostActivity()!=null){
            this.getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 4 starts the interstitial chain and type 5 the reward-video chain; any
                    // other type does nothing.
                    switch (type) {
                        case 4: {
                            // 加载插屏广告
                            WebBridge.invokeInterstitialAd(WebBridge.this, useId, videoAdCode);
                            break;
                        }
                        case 5: {
                            // 加载激励视频广告
                            WebBridge.invokeRewardAd(WebBridge.this, useId, videoAdCode);
                            break;
                        }
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String objectJson) {

        // Parses the page's JSON into an AdDialogInfo, adds the source URL and opens
        // RewardPopupActivity with it as an extra; any exception, such as malformed JSON, is
        // swallowed and no popup opens.
        try {
            JSONObject jsonObject = new JSONObject(objectJson);

            AdDialogInfo dialogInfo = new AdDialogInfo();

            dialogInfo.jsonToObject(jsonObject);
            dialogInfo.fromUrl = fromUrl;

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dialogInfo);
            intent.setClass(this.getHostActivity(), RewardPopupActivity.class);
            this.getHostActivity().startActivity(intent);
        } catch (Exception exception) {
        }
    }

    @JavascriptInterface
    public void openInteractionDialog(String adCode, int codeId, String params) {
        String actionId = "";
        String taskId = "";
        // nativeView stays true when params is null or empty, or when parsing fails at
        // construction. Once params parses, optBoolean returns false for a missing key, so params
        // of "{}" takes the SDK path below.
        boolean nativeView = true;

        if (!DeviceInfoUtils.isNullOrEmpty(params)) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                nativeView = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (nativeView) {
            Intent intent = new Intent();
            // Code id, ad code, action id and task id are passed under keys from StringDecoder,
            // which InteractionActivity must read with the same keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), codeId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(this.getHostActivity(), InteractionActivity.class);
            this.getHostActivity().startActivity(intent);
        } else {
            // The non-native path loads an SDK interaction ad on the UI thread, using adCode and
            // codeId as the interaction type.
            this.getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequestParams request  = new AdRequestParams.Builder().adCode(adCode)
                            .interactionType(codeId).build();
                    InteractionAd interactionAd = UserManager.getInstance().loadInteractionAd(request, WebBridge.getActivityOf(WebBridge.this));
                    // A null ad from UserManager ends the request silently, without a fallback.
                    if(interactionAd == null) {
                        return;
                    }
                    interactionAd.setListener(new InteractionAd.InteractionListener() {
                        @Override
                        public void onAdShow() {
                            // 广告展示
                        }

                        @Override
                        public void onAdClicked() {
                            // 广告被点击
                        }

                        @Override
                        public void onDismiss() {
                            // 广告关闭
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // 广告加载失败
                            InteractionAd interactionAd = UserManager.getInstance().loadFallbackInteractionAd(request, WebBridge.getActivityOf(WebBridge.this));
                            if (interactionAd == null) {
                                return;
                            }

                            interactionAd.setListener(new InteractionAd.InteractionListener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onError(int i, String s) {

                                }
                            });
                        }
                    });
                }
            });
        }

    }

    /**
     * First stage of the type-5 chain: useId becomes the ad code, while videoAdCode is parsed as
     * JSON only for the action and task ids; invalid JSON leaves both empty and the request still
     * goes out.
     */
    private void loadRewardAd(String useId, String videoAdCode) {
        String actionId = "";
        String taskId = "";
        if (!DeviceInfoUtils.isNullOrEmpty(videoAdCode)) {
            try {
                JSONObject jsonObject = new JSONObject(videoAdCode);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Fixed 1080 by 1920 accepted size and the app's id as user id; the final request is
        // captured so the express fallback reuses it unchanged.
        final AdRequestParams request  = new AdRequestParams.Builder().adCode(useId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager2.getInstance().getAppInfoId())
                .actionId(actionId)
                .taskId(taskId).build();
        VideoAdHandler rewardHandler = UserManager.getInstance().loadVideoAd(request, this.getHostActivity());
        // A null handler returns without notifying the host and without trying the express
        // fallback.
        if (rewardHandler == null) {
            return;
        }
        rewardHandler.setListener(new VideoAdHandler.VideoAdListener() {

            // Holds the id from onAdShow so that onAdComplete can report it next to the completion
            // id; it stays null if completion arrives without a show.
            String showId = null;

            @Override
            public void onAdShow(String requstId) {
                showId =requstId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdComplete(String requstId) {
                if (WebBridge.this.hostPageRef !=null){
                    WebBridge.this.hostPageRef.get().notifyAdResult(requstId,showId);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // fall back to the express video ad
                WebBridge.invokeLoadExpressAd(WebBridge.this, request);
            }
        });
    }

    /**
     * Second stage of the type-5 chain; a null handler or a later error is reported to the host
     * with onAdFailed.
     */
    private void loadExpressAd(AdRequestParams request) {
        VideoAdHandler rewardHandler = UserManager.getInstance().loadExpressVideoAd(request, this.getHostActivity());
        if (rewardHandler == null) {
            if (this.hostPageRef !=null){
                this.hostPageRef.get().onAdFailed();
            }
          return;
        }
        rewardHandler.setListener(new VideoAdHandler.VideoAdListener() {

            // This field has the same name as the callback parameters, so this.requstId is the
            // stored show id while the plain name in onAdComplete is the completion id.
            String requstId = null;

            @Override
            public void onAdShow(String requstId) {
                this.requstId = requstId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdComplete(String requstId) {
                if (WebBridge.this.hostPageRef !=null){
                    WebBridge.this.hostPageRef.get().notifyAdResult(requstId,this.requstId);
                }
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (WebBridge.this.hostPageRef !=null){
                    WebBridge.this.hostPageRef.get().onAdFailed();
                }
            }
        });
    }

    /**
     * First stage of the type-4 chain; despite its name, the second argument is a JSON string from
     * which the action and task ids are taken.
     */
    private void loadInterstitialAd(String useId, String actionId) {
        String actionIdString = "";
        String taskIdString = "";
        if (!DeviceInfoUtils.isNullOrEmpty(actionId)) {
            try {
                JSONObject jsonObject = new JSONObject(actionId);
                actionIdString = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskIdString = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        final AdRequestParams request  = new AdRequestParams.Builder().adCode(useId).adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager2.getInstance().getAppInfoId())
                .actionId(actionIdString)
                .taskId(taskIdString).build();
        AdResponse response = UserManager.getInstance().loadInterstitialAd(request, this.getHostActivity());
        // A null response is reported as onAdFailed at once, without trying the feed fallback.
        if (response == null) {
            if (this.hostPageRef !=null){
                this.hostPageRef.get().onAdFailed();
            }
            return;
        }
        response.setAdListener(new AdResponse.AdListener() {

            String showId = null;

            @Override
            public void onAdShow(String requstId) {
                showId = requstId;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdComplete(String requstId) {
                if (WebBridge.this.hostPageRef !=null){
                    WebBridge.this.hostPageRef.get().notifyAdResult(requstId,showId);
                }
            }

            @Override
            public void onAdEvent(int i, String s) {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // fall back to the feed ad
                WebBridge.invokeLoadAd(WebBridge.this, request);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
    }

    /**
     * Last stage of the type-4 chain: a null response or a load error is reported as onAdFailed,
     * and a completed ad gives the completion and show ids through notifyAdResult.
     */
    private void loadFeedAd(AdRequestParams request) {
        AdResponse response = UserManager.getInstance().loadFeedAd(request, this.getHostActivity());

        if (response == null) {
            if (this.hostPageRef !=null){
                this.hostPageRef.get().onAdFailed();
            }
            return;
        }
        response.setAdListener(new AdResponse.AdListener() {

            String showId = null;

            @Override
            public void onAdShow(String requstId) {
                showId = requstId;
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdComplete(String requstId) {
                if (WebBridge.this.hostPageRef !=null){
                    WebBridge.this.hostPageRef.get().notifyAdResult(requstId,showId);
                }
            }

            @Override
            public void onAdEvent(int i, String s) {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (WebBridge.this.hostPageRef !=null){
                    WebBridge.this.hostPageRef.get().onAdFailed();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
    }

    /**
     * These static pass-throughs take the bridge as an argument and call its private members; the
     * anonymous callbacks above use them to reach the host Activity and start the next ad stage.
     */
    public static Activity getActivityOf(WebBridge webBridge) {
        return webBridge.getHostActivity();
    }

    public static WeakReference getHostPageRef(WebBridge webBridge) {
        return webBridge.hostPageRef;
    }

    public static void invokeRewardAd(WebBridge bridge, String arg1, String arg2) {
        bridge.loadRewardAd(arg1,arg2);
    }

    public static void invokeLoadAd(WebBridge bridge, AdRequestParams arg1) {
        bridge.loadFeedAd(arg1);
    }

    public static void invokeLoadExpressAd(WebBridge bridge, AdRequestParams arg1) {
        bridge.loadExpressAd(arg1);
    }


    public static QfqWebViewFragment getFragmentOf(WebBridge bridge) {
        return bridge.getHostFragment();
    }

    public static WeakReference getHostFragmentRef(WebBridge bridge) {
        return bridge.hostFragmentRef;
    }


    public static void invokeInterstitialAd(WebBridge bridge, String number,String str) {
        bridge.loadInterstitialAd(number,str);
    }


}
