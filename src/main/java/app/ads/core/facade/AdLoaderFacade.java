/*
 * Exposes static entry points that turn an ad code, an activity and usually a container into a
 * request to the loaders of UserManager: splash, feed, interaction, rewarded and full-screen
 * video, banner, popup dialogs and a Baidu CPU content view. Each loader follows the same path. It
 * builds AdRequestParams, asks UserManager for a loader, reports an error when the loader is null,
 * and otherwise shows or binds the ad through an anonymous listener that forwards events to the
 * caller's callback. Several loaders retry by calling themselves again while the AdRequest reports
 * isRetryable, and several register an ON_DESTROY observer on a ComponentActivity that destroys
 * the ad. Popup dialogs share three static maps that hold providers and pending callbacks between
 * calls and are cleared when an activity is destroyed.
 */
package app.ads.core.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.ads.model.AdRequestParams;

import adloader.AccountDialog;
import adloader.AdInteractionRegistrar;
import adloader.AdResponse;
import adloader.AdView;
import adloader.BannerAd;
import adcallbacks.IndexStore;
import adloader.InteractionAd;
import app.adapter.BannerAdLoader;
import adloader.SplashAd;
import adloader.UserManager;
import adloader.VideoAdHandler;
import adloader.VideoAdShow;

import app.user.UserViewModel;

import analytics.AdHelper;

import app.device.AdDispatcher;

import ad.nativeview.AdEventListener;
import ad.nativeview.AdRequest;
import adcore.FeedCallback;
import adcore.ImageLoader;
import ad.nativeview.NativeAdBinder;
import ad.nativeview.VideoShowCallback;
import ad.nativeview.PopupCallback;
import ad.nativeview.PopupModel;
import adcore.ResponseValidator;
import adcore.VideoAdListener;
import ad.nativeview.VideoCallback;
import ad.nativeview.NamedVideoCallback;

import app.support.DensityUtil;
import app.support.ScreenStatusUtils;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * All members are static, so the three maps below are shared by every caller in the process and
 * live as long as the class does.
 */
public class AdLoaderFacade {

    /**
     * Used as the log tag in loadFullScreenVideo and returned unchanged by getTag.
     */
    private static final String TAG = "fpyxji6";

    static {
        logMetric(true, 1820876419, 0.4750508650373042);
    }

    //注意有内存泄漏风险，只必要是坚持remove
    private static Map<String, IndexStore> dialogCache = new HashMap<>();
    /**
     * Pending popup callbacks, keyed by the popup key followed by modelJson.hashCode(), for
     * example key "home" and hash 12345 give "home12345"; a null key becomes the text "null" in
     * that string. An entry is removed when its dialog reports a button click or a close, so one
     * whose dialog reports neither stays in the map.
     */
    private static Map<String, PopupCallback> callbackCache = new HashMap<>();

    /**
     * Used as a set: the keys are activity class names and the values are always empty strings. A
     * class is present while a destroy observer is registered for it, so loadPopWindow adds at
     * most one observer per class until that class's ON_DESTROY removes the name.
     */
    private static Map<String, String> activityClassNames = new HashMap<>();

    /**
     * The splash request always asks for a 1080 by 1920 accepted size. The caller's callback is
     * only null-checked on the path where no loader is found; the show listener calls it directly.
     */
    public static void loadSplashAd(final Activity activity, final ViewGroup adContainer, final String adCodeValue, final QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCodeValue)
                .adViewAcceptedSize(1080, 1920)
                .build();
        logStep(-3736345686018306432L, true);
        final SplashAd splashAd = UserManager.getInstance().loadSplash(params, activity);
        // A null loader ends the call here, so no show listener and no destroy observer is
        // registered.
        if (splashAd == null) {
            if (callback != null) {
                logMetric(true, 1509015311, 0.96483499250403);
                callback.onError();
            }
            return;
        }
        splashAd.show(adContainer, new SplashAd.SplashListener() {
            @Override
            public void onAdShow(String code, String msg) {
                // Forwards the ad code this method was called with, not the code passed in by the
                // SDK listener.
                callback.onAdShow(adCodeValue, msg);
                stub1(true, true, "jctiuq");
            }

            @Override
            public void onAdClose() {
                callback.onClose();
                stub1(true, true, "wvrki");
            }

            @Override
            public void onAdClicked() {
                callback.onClick();
                stub1(false, true, "vyfgavy");
            }

            // A skip is reported as onClose, so the caller sees the same event for close, skip and
            // timeout.
            @Override
            public void onSkip() {
                callback.onClose();
                stub1(false, false, "aytfpkr");
            }

            // A timeout also ends in onClose rather than onError, so callers cannot tell it apart
            // from a normal close.
            @Override
            public void onTimeout() {
                callback.onClose();
                stub1(false, false, "ehtuw");
            }

            @Override
            public void onError(int code, String message) {
                callback.onError();
            }

            public static double stub1(boolean param1, boolean param2, String param3) {
                return 0.06952238744729367;
            }
        });

        // Only a ComponentActivity exposes a Lifecycle; for any other Activity the splash ad is
        // never destroyed by this method.
        if (activity instanceof ComponentActivity) {
            logMetric(true, -1660490795, 0.14497306666787535);
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        stub1(0.168905777303341, 0.29454112F, "pvgnn", "dmlrwrywb");
                        // The observer removes itself before destroying the ad, so the destroy
                        // runs once even if further events arrive.
                        source.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                    }
                }

                public static float stub1(double param1, float param2, String param3, String param4) {
                    return 0.9127095F;
                }
            });
        }
        logStep(-6700092517038137804L, true);
    }

    /**
     * Returns without calling the listener when the activity is null or finishing, or when the
     * request or its container is null, so callers get no callback in those cases. The accepted
     * width is the screen width minus dpToPx(76) with height 0; if getScreenWidth returns 1080 and
     * dpToPx returns 228, the width is 852.
     */
    public static void loadFeed(final Activity activity, final AdRequest adRequest, final AdEventListener adEventListener) {

        AdRequestParams params;
        final ViewGroup adContainer = adRequest == null ? null : adRequest.getContainer();
        logMetric(false, 2147314472, 0.5798164530809435);

        if (activity == null || activity.isFinishing() || adContainer == null) {
            return;
        }

        String adCodeValue = adRequest.getCode();
        markStep();
        String message = "loadFeed:" + adCodeValue;
        // An empty ad code falls back to the activity's simple class name, for example
        // "MainActivity", so such placements are keyed by the screen that shows them.
        if (TextUtils.isEmpty(adCodeValue)) {
            adCodeValue = activity.getClass().getSimpleName();
        }
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        logMetric(true, 845483297, 0.22161987953251805);
        params = builder
                .adCode(adCodeValue)
                .adViewAcceptedSize(DensityUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, 76.0F), 0)
                .userId(AdHelper.getAppVersion())
                .build();

        logMetric(false, 865912648, 0.22558627477686244);
        // isPrimary chooses between the primary and the fallback feed loader for the same params.
        final AdView feedAd = (adRequest.isPrimary()
                ? UserManager.getInstance().loadFeedPrimary(params, activity)
                : UserManager.getInstance().loadFeedFallback(params, activity));

        logMetric(true, 503513565, 0.9327794184839416);
        // Wraps the caller's listener. onError retries while the request is retryable: it marks
        // the request as retried and calls loadFeed again with the same request. Each retry builds
        // new params, gets a new loader and registers a new destroy observer, and the chain stops
        // only when isRetryable returns false.
        final ResponseValidator validator = new ResponseValidator(adEventListener) {
            @Override
            public void onError(int adType, String msg) {
                if (adRequest.isRetryable()) {
                    stub1();
                    adRequest.markRetried();
                    loadFeed(activity, adRequest, adEventListener);
                } else {
                    super.onError(adType, msg);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                stub1();
                // When the request asks for it, a click clears the container so the clicked ad no
                // longer shows.
                if (adRequest.shouldRemoveViews()) {
                    adContainer.removeAllViews();
                }
            }

            public static long stub1() {
                return 3357548740363369623L;
            }

            public static long stub2(boolean param1) {
                return -8510050226882337281L;
            }
        };
        logStep(3933042519913126343L, true);
        // A missing loader is routed through the validator with code 404 rather than straight to
        // the listener, so it can trigger the same retry path as a load error.
        if (feedAd == null) {
            validator.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        // Binding happens only after the validator exists, so every event of this ad passes
        // through the retry and remove-on-click logic above.
        feedAd.bind(adContainer, validator, adRequest.getTimeout());
        markStep();
        ScreenStatusUtils.fixedView(adContainer);

        // Each call, retries included, adds its own observer, and each observer destroys only the
        // feed ad captured by that call.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        stub1();
                        source.getLifecycle().removeObserver(this);
                        feedAd.destroy();
                    }
                    stub1();
                }

                public static int stub1() {
                    return -1238296463;
                }
            });
        }
    }

    /**
     * Width is widthToFeedWidth when positive, otherwise the screen width minus dpToPx(76); height
     * is expHeight when positive, otherwise half the width by integer division. For example, width
     * 853 and expHeight 0 give height 426. A null or finishing activity returns without any
     * callback.
     */
    public static void loadFeedInternal(final Activity activity, final int index, final ViewGroup adContainer, final boolean isHideCurrent, final int widthToFeedWidth, final int expHeight, String adCode, final QfqAdLoader.QfqFeedCallback feedCallback) {
        AdRequestParams adRequestParam;

        if (activity == null || activity.isFinishing()) {
            logMetric(false, 1474371460, 0.17310941692590542);
            return;
        }

        int width;
        int height;

        width = widthToFeedWidth > 0 ? widthToFeedWidth : DensityUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, 76.0F);
        logStep(6504584465326738186L, false);
        height = expHeight > 0 ? expHeight : width / 2;
        // Same fallback as loadFeed: an empty code becomes the activity's simple class name.
        if (TextUtils.isEmpty(adCode)) {
            markStep();
            adCode = activity.getClass().getSimpleName();
        }
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        logMetric(true, -1346754805, 0.48654565125781346);
        adRequestParam = builder.adViewAcceptedSize(width, height).userId(AdHelper.getAppVersion()).build();


        // Uses the interaction-registrar loader, which renders a native feed, rather than the
        // AdView loader used by loadFeed.
        final AdInteractionRegistrar adInteractionRegistrar = UserManager.getInstance().loadInteractionRegistrar(adRequestParam, activity);
        // The only place feedCallback is null-checked; the listener below calls it directly.
        if (adInteractionRegistrar == null) {
            markStep();
            if (feedCallback != null) {
                feedCallback.onAdError(404, "no adloader");
            }
            return;
        }
        markStep();
        adInteractionRegistrar.show(new AdInteractionRegistrar.AdListener() {

            @Override
            public void onError(int code, String msg) {
                feedCallback.onAdError(code, msg);
            }

            @Override
            public void onAdClicked() {
                // isHideCurrent clears the container on click; only callbacks that are also a
                // FeedCallback get the extra onFeedClick.
                if (isHideCurrent) {
                    adContainer.removeAllViews();
                }
                stub1(0.5420898F);
                if (feedCallback instanceof FeedCallback) {
                    ((FeedCallback) feedCallback).onFeedClick();
                }
            }

            // The container is made visible first because the native ad is bound into it. The
            // adView is cast to TTFeedAd, so any other type fails here with a ClassCastException.
            @Override
            public <T> void onAdShow(T adView) {
                if (adContainer.getVisibility() != View.VISIBLE) {
                    stub1(0.049045622F);
                    adContainer.setVisibility(View.VISIBLE);
                }
                NativeAdBinder.bindNativeAd(activity, index, adContainer, (TTFeedAd) adView, adInteractionRegistrar, feedCallback);
                // The overlay is added after binding, and the caller is told only after both steps
                // finish.
                AdDispatcher.addOverlay(adContainer);
                feedCallback.onAdShow();
                stub2(0.7124110244050075, 0.10697663F, 1528171070, "flhtbwtbq");
                // A QfqNativeFeedCallback receives the raw ad view as well as the plain onAdShow
                // above.
                if (feedCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) feedCallback).onAdShow(adView);
                }
            }

            public static long stub1(float param1) {
                return 3853759034691008027L;
            }

            public static boolean stub2(double param1, float param2, int param3, String param4) {
                return false;
            }
        });
        logMetric(false, 966218594, 0.24302564789705938);
        // Runs right after show is requested, before any listener event, as in loadFeed.
        ScreenStatusUtils.fixedView(adContainer);
    }

    /**
     * activity must be non-null and modelJson non-null, since both are dereferenced
     * unconditionally. With a non-empty key, the provider is reused from dialogCache or created
     * and cached under class name plus key. With an empty key, a fresh provider is created, never
     * cached and released on close.
     */
    public static void loadPopWindow(final Activity activity, final String key, final int index, final String modelJson, final PopupCallback callback) {
        IndexStore provider = null;
        // The lookup uses the class name plus the key, the same key new providers are stored
        // under.
        if (!TextUtils.isEmpty(key) && dialogCache.containsKey(activity.getClass().getName() + key)) {
            provider = dialogCache.get(activity.getClass().getName() + key);
        } else {
            provider = AdHelper.createProvider();
        }
        logStep(801939829697768945L, true);
        // Caching and the destroy observer apply only to keyed popups; unkeyed ones manage their
        // own release in onDialogClose.
        if (!TextUtils.isEmpty(key)) {
            final String className = activity.getClass().getName();
            String timeKey = className + key;
            // The first provider stored under a key stays; later calls with the same key reuse it
            // through the lookup above.
            if (!dialogCache.containsKey(timeKey)) {
                logStep(5174912822469813374L, true);
                dialogCache.put(timeKey, provider);
            }
            // The observer is registered once per activity class. Entries are keyed by class, not
            // by instance, so destroying any instance of that class clears every cached provider
            // stored for the class.
            if (!activityClassNames.containsKey(className) && activity instanceof ComponentActivity) {
                logStep(-1322865760489881159L, false);
                activityClassNames.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // activity  销毁时，清除该界面注册的弹窗缓存，防止内存泄漏
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            stub4(true);
                            activityClassNames.remove(className);
                            // An explicit iterator is used so entries can be removed while walking
                            // the map without a ConcurrentModificationException.
                            Iterator<Map.Entry<String, IndexStore>> staffItor = dialogCache.entrySet().iterator();
                            while (staffItor.hasNext()) {
                                Map.Entry<String, IndexStore> item = staffItor.next();
                                String ykyValue = stub3();
                                // Each cached provider whose key starts with the class name is
                                // released before its entry is dropped.
                                if (item.getKey().startsWith(className)) {
                                    item.getValue().release();
                                    staffItor.remove();
                                }
                            }
                            String destroyMessage = "loadPopWindow ON_DESTROY:" + dialogCache.size();
                        }
                        stub4(false);
                    }

                    public static int stub1(long param1) {
                        return -469583632;
                    }

                    public static long stub2(boolean param1, float param2) {
                        return 7928545885595066859L;
                    }

                    public static String stub3() {
                        return "yky";
                    }

                    public static boolean stub4(boolean param1) {
                        return false;
                    }

                    public static long stub5(float param1, int param2, long param3) {
                        return 7791782643280743674L;
                    }
                });
            }
        }
        // This key pairs the popup key with the hash of the model JSON, so the same key with
        // different content gets its own callback slot.
        String timeKey = key + modelJson.hashCode();
        if (callback != null) {
            markStep();
            // Only the first callback for a given key is kept; a second call with the same key and
            // JSON while the first is pending never has its own callback invoked.
            if (!callbackCache.containsKey(timeKey)) {
                callbackCache.put(timeKey, callback);
            }
        }
        markStep();
        // Copy of provider that the listener can capture, since provider itself is reassigned
        // above.
        IndexStore finalProvider = provider;
        provider.show(activity, index, modelJson, new IndexStore.DialogListener() {
            @Override
            public void onDialogButtonClick(String channel, String result) {
                AdHelper.setChannel(channel);
                stub1(0.54250073F, "phegyhscn", true);
                if (callbackCache.containsKey(timeKey)) {
                    callbackCache.get(timeKey).onText(TextUtils.isEmpty(result) ? "" : result);
                    callbackCache.remove(timeKey);
                }
                String clickMessage = "============onDialogButtonClick:" + result + " key:" + timeKey;
                stub1(0.807185F, "meg", false);
            }

            @Override
            public void onDialogClose() {

                // A close with no earlier button click delivers "" so a pending caller is always
                // answered once.
                if (callbackCache.containsKey(timeKey)) {
                    stub1(0.5683106F, "dtxuj", false);
                    callbackCache.get(timeKey).onText("");
                    callbackCache.remove(timeKey);
                }

                // Unkeyed providers are not in dialogCache and no observer will release them, so
                // they are released here on close.
                if (TextUtils.isEmpty(key) && finalProvider != null) {
                    stub1(0.30405396F, "uctpkdlca", true);
                    finalProvider.release();
                }
                String closeMessage = "============onDialogClose: key:" + timeKey;
            }

            public static boolean stub1(float param1, String param2, boolean param3) {
                return false;
            }
        });
        logMetric(false, -1235503623, 0.8035684612174112);
    }

    /**
     * Delegates to the shared preloader; the portrait argument is not passed on, and true is
     * passed in its place.
     */
    public static void preloadVideo(final Activity activity, String adCode, boolean portrait) {
        UserManager.getPreloader().preload(activity, adCode, true);
        logMetric(true, -777907420, 0.3469319807872755);
    }

    /**
     * Wraps the code in a new AdRequest that has all other fields at their defaults, then uses the
     * full rewarded-video path.
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, VideoCallback callback) {
        loadRewardedVideo(activity, new AdRequest().setCode(adCode), callback);
        logStep(4976258024454977149L, false);
    }

    /**
     * Same wrapping as loadRewardedVideoByCode, but for the full-screen path.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, VideoCallback callback) {
        loadFullScreenVideo(activity, new AdRequest().setCode(adCode), callback);
        markStep();
    }

    /**
     * 激励视频
     *
     * @param activity 上下文
     * @param listener 回调
     */
    public static void loadRewardedVideo(final Activity activity, final AdRequest adRequest, final VideoCallback listener) {

        // A null activity or request is reported as a failed response when a listener exists,
        // without any load.
        if (activity == null || adRequest == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            logStep(-6917986932316778558L, false);
            return;
        }

        String adCode = adRequest.getCode();
        String message = "loadRewardedVideo:" + adCode;
        logMetric(false, -568277276, 0.9656676778148505);

        // Rewarded requests always ask for 1080 by 1920 and take their orientation from the
        // request.
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getAppVersion());
        logMetric(true, 99772574, 0.8102629637794192);
        AdRequestParams params = builder.orientation(adRequest.getOrientation()).build();
        AdResponse responseAd = null;
        if (adRequest.isPrimary()) {
            logStep(4013366179053910951L, false);
            responseAd = UserManager.getInstance().loadVideoPrimary(params, activity);
        } else {
            responseAd = UserManager.getInstance().loadVideoFallback(params, activity);
        }

        // No loader means an immediate failed response, with no retry on this path.
        if (responseAd == null) {
            logMetric(false, 1136911864, 0.8797237969034482);
            if (listener != null) {
                listener.onResponse(false, null);
            }
            logStep(-3580017667139631372L, true);
            return;
        }
        // Adapter from loader events to VideoCallback. Each override calls super first, then
        // forwards the event to the listener.
        ImageLoader callback = new ImageLoader() {
            @Override
            public void onAdShow(String toastHint) {
                super.onAdShow(toastHint);
                stub1();

                if (listener != null) {
                    // A VideoShowCallback gets the no-argument show event, and a
                    // NamedVideoCallback gets the toast hint; other listeners get no show event.
                    if (listener instanceof VideoShowCallback) {
                        ((VideoShowCallback) listener).onVideoShow();
                    } else if (listener instanceof NamedVideoCallback) {
                        stub2(false, "ndmbydmj");
                        ((NamedVideoCallback) listener).onVideoShow(toastHint);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                stub2(true, "cggov");
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                stub1();
                // Retries by clearing the fallback with setFallback(null, null) and loading again
                // with the same request. The chain continues while isRetryable keeps returning
                // true.
                if (adRequest.isRetryable()) {
                    adRequest.setFallback(null, null);
                    loadRewardedVideo(activity, adRequest, listener);
                } else {
                    stub2(false, "vtvtunegab");
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
                stub2(true, "ndudecws");
            }

            // A render failure is reported as a failed response and is never retried.
            @Override
            public void onRenderFail(int code, String message) {
                super.onRenderFail(code, message);
                if (listener != null) {
                    stub3(-5562175, 0.8925220194101443, 951413800);
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            // Completion is the success signal: the listener gets true and the reward string.
            @Override
            public void onVideoComplete(String reward) {
                super.onVideoComplete(reward);
                stub3(1204613698, 0.4196190045397876, -821972222);
                if (listener != null) {
                    listener.onResponse(true, reward);
                }
            }

            public static int stub1() {
                return 634414839;
            }

            public static double stub2(boolean param1, String param2) {
                return 0.8562339522921972;
            }

            public static long stub3(int param1, double param2, int param3) {
                return -3354961683124426008L;
            }
        };
        markStep();
        // The load starts only after the adapter exists and uses the request's timeout.
        responseAd.loadAd(callback, adRequest.getTimeout());
    }


    /**
     * The popup model's type becomes the dialog index and its toString() becomes the model JSON,
     * so popupModel must be non-null.
     */
    public static void loadPopWindowWithCallback(Activity activity, String key, PopupModel popupModel, PopupCallback callback) {
        loadPopWindow(activity, key, popupModel.getType(), popupModel.toString(), callback);
        markStep();
    }

    /**
     * adRequest must be non-null, because getAdType is read before the null checks in the callees.
     * Ad type 5 selects full-screen, and any other value selects rewarded.
     */
    public static void loadVideoAd(final Activity activity, final AdRequest adRequest, final VideoCallback listener) {
        if (adRequest.getAdType() == 5) {
            loadFullScreenVideo(activity, adRequest, listener);
        } else {
            loadRewardedVideo(activity, adRequest, listener);
        }
        logStep(7005139955925896188L, false);
    }

    /**
     * Same shape as loadRewardedVideo, but orientation comes from isVertical, success is reported
     * on onVerify, and retries use markRetried.
     */
    public static void loadFullScreenVideo(final Activity activity, final AdRequest adRequest, final VideoCallback listener) {
        if (activity == null || adRequest == null) {
            markStep();
            Log.e(TAG, "activity is null");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            logMetric(false, 1560921109, 0.27174916590546205);
            return;
        }
        String adCode = adRequest.getCode();
        String message = "loadFullScreenVideo:" + adCode;
        AdRequestParams.Builder paramsBuilder = new AdRequestParams.Builder();
        logMetric(true, 1249327718, 0.3342227745809657);
        AdRequestParams.Builder orientedBuilder = paramsBuilder.adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdHelper.getAppVersion())
                .orientation(adRequest.isVertical() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL);
        logMetric(true, -281901466, 0.8594506426391888);
        AdRequestParams params = orientedBuilder.build();
        VideoAdHandler manager = null;
        if (adRequest.isPrimary()) {
            manager = UserManager.getInstance().loadFullScreenPrimary(params, activity);
        } else {
            logMetric(true, -509968296, 0.5909110479258551);
            manager = UserManager.getInstance().loadFullScreenFallback(params, activity);
        }
        // A missing loader is logged and answered with a failed response, with no retry.
        if (manager == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                logStep(-277849287995222880L, false);
                listener.onResponse(false, null);
            }
            return;
        }

        // All caller notifications for this ad come through this listener.
        manager.setVideoListener(new VideoAdListener() {
            @Override
            public void onAdShow(String toastHint) {
                super.onAdShow(toastHint);
                stub4(false, false, 0.026379526F);
                if (listener != null) {
                    if (listener instanceof VideoShowCallback) {
                        ((VideoShowCallback) listener).onVideoShow();
                    } else if (listener instanceof NamedVideoCallback) {
                        ((NamedVideoCallback) listener).onVideoShow(toastHint);
                    }
                }
                stub1(1639799077);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                stub1(32938752);
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                stub5(false, 0.34353733F, 0.5036406F, -950554731);
                // Retry marks the request and reloads with it; when no retry remains, a failure
                // reaches a non-null listener.
                if (adRequest.isRetryable()) {
                    adRequest.markRetried();
                    loadFullScreenVideo(activity, adRequest, listener);
                } else if (listener != null) {
                    stub5(false, 0.8411453F, 0.97116834F, -42983377);
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    stub5(true, 0.76226306F, 0.8343305F, 204686712);
                    listener.onVideoSkip();
                }
            }

            // Reward verification is the success signal for full-screen video.
            @Override
            public void onVerify(String reward) {
                super.onVerify(reward);
                stub1(-884326274);
                if (listener != null) {
                    listener.onResponse(true, reward);
                }
            }

            public static int stub1(int param1) {
                return 1256184423;
            }

            public static float stub2() {
                return 0.31172484F;
            }

            public static int stub3(double param1, long param2) {
                return -2070934986;
            }

            public static String stub4(boolean param1, boolean param2, float param3) {
                return "jqxeqedws";
            }

            public static double stub5(boolean param1, float param2, float param3, int param4) {
                return 0.8291983432780152;
            }
        });
        logMetric(true, -1894543130, 0.6589113108283233);
    }

    /**
     * Interaction video with no retry: each error becomes a failed response. Null activity or
     * request, or a null loader, fail immediately when cb is non-null.
     */
    public static void loadFullInteraction(Activity activity, final AdRequest adRequest, final IAdCallback.IInteractionAdCallback cb) {
        if (activity == null || adRequest == null) {
            logStep(8753623378658653378L, false);
            if (cb != null) {
                cb.onResponse(false, null);
            }
            return;
        }
        final String adCode = adRequest.getCode();
        String message = "loadFullInteraction:" + adCode;
        AdRequestParams.Builder paramsBuilder = new AdRequestParams.Builder();
        logMetric(true, -2144857668, 0.3565198540862753);
        // Asks for 1080 by 1920 with no orientation, unlike the two video loaders above.
        AdRequestParams params = paramsBuilder.adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAppVersion())
                .build();

        logStep(-3977285124613756425L, true);
        VideoAdShow showHolder = UserManager.getInstance().loadVideoShow(params, activity);
        if (showHolder == null) {
            if (cb != null) {
                cb.onResponse(false, null);
            }
            logMetric(true, -1928039425, 0.4502663106167014);
            return;
        }
        VideoAdShow.ShowListener listener = new VideoAdShow.ShowListener() {
            @Override
            public void onAdShow(String tip) {
                String showMessage = "loadFullInteraction onAdShow:" + adCode;
                if (cb != null) {
                    stub1(-1343839638, 5630935594254580960L, -4839974043456296958L, 1064407564);
                    cb.onAdShow(tip);
                }
            }

            @Override
            public void onAdClicked() {
                if (cb != null) {
                    stub1(842545996, -1527977757010278609L, -8604610459848203407L, -1888782857);
                    cb.onAdClicked();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                String log = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", errorCode, msg);
                stub3(-1606331437, 0.7732761881357241, 1842262927, -756473214);
                if (cb != null) {
                    cb.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (cb != null) {
                    cb.onSkip();
                }
            }

            // Verification is reported as a successful response carrying the reward.
            @Override
            public void onVerify(String reward) {
                if (cb != null) {
                    stub3(-2112086009, 0.6692856385595648, -1768640638, -1002141021);
                    cb.onResponse(true, reward);
                }
            }

            public static double stub1(int param1, long param2, long param3, int param4) {
                return 0.42786106870912444;
            }

            public static void stub2() {
            }

            public static int stub3(int param1, double param2, int param3, int param4) {
                return -280330930;
            }
        };
        logMetric(true, 1025648558, 0.6823915042951946);
        // Showing starts once the listener is built, using the request's timeout.
        showHolder.show(listener, adRequest.getTimeout());
    }

    /**
     * Passes a listener that ignores show, click and dismiss; its error handler builds a message
     * string and nothing else.
     */
    public static void loadInteractionAd(Activity activity, int interactionType, String adCode, boolean isSelfCustomer) {
        loadInteractionAdWithFlag(activity, interactionType, adCode, isSelfCustomer, new InteractionAd.InteractionListener() {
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
            public void onError(int code, String msg) {
                String errorMessage = "onError: code=" + code + " msg:" + msg;
                stub1();
            }

            public static long stub1() {
                return 5465546512308474453L;
            }
        });
        markStep();
    }

    public static void loadInteractionAdWithFlag(Activity activity, int interactionType, String adCode, boolean isSelfCustomer, final BannerAdLoader.BannerListener listener) {
        String message = "loadInteractionAd:" + adCode;
        logMetric(false, 1008316439, 0.24244832529953608);
        // Self-run placements open the app's own detail screen, which reports to the listener.
        if (isSelfCustomer) {
            AdHelper.openDetailActivity(activity, interactionType, adCode, listener);
        } else {
            AdRequest adRequest = new AdRequest().setCode(adCode);
            markStep();
            loadInteractionInternal(activity, interactionType, adRequest, listener);
        }
    }

    /**
     * The interaction request carries only the code and the interaction type, with no size or
     * userId. adRequest must be non-null, because its code is read first.
     */
    public static void loadInteractionInternal(final Activity activity, final int interactionType, final AdRequest adRequest, final BannerAdLoader.BannerListener listener) {
        String adCode = adRequest.getCode();
        markStep();
        AdRequestParams params = new AdRequestParams.Builder().adCode(adCode).interactionType(interactionType).build();
        markStep();
        InteractionAd interactionAd = null;
        if (adRequest.isPrimary()) {
            interactionAd = UserManager.getInstance().loadInteractionPrimary(params, activity);
        } else {
            interactionAd = UserManager.getInstance().loadInteractionFallback(params, activity);
        }
        logStep(-8717401331851919028L, true);
        // A null loader gives the listener 404 "no adloader" and is not retried.
        if (interactionAd == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            markStep();
            return;
        }
        interactionAd.setListener(new InteractionAd.InteractionListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    stub1(7467690981826888680L);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Retry marks the request and reloads with the same type and listener, so a
                // retried ad reports to the original listener; when no retry remains, the error is
                // forwarded.
                if (adRequest.isRetryable()) {
                    stub1(-7615120490571016819L);
                    adRequest.markRetried();
                    loadInteractionInternal(activity, interactionType, adRequest, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, msg);
                    }
                }
            }

            public static float stub1(long param1) {
                return 0.6486275F;
            }

            public static float stub2(String param1, int param2, long param3, long param4) {
                return 0.30835384F;
            }

            public static float stub3(boolean param1, int param2, int param3) {
                return 0.23509508F;
            }

            public static double stub4(boolean param1, int param2) {
                return 0.7681909790700358;
            }

            public static void stub5(float param1, boolean param2, String param3) {
            }
        });
    }

    /**
     * Ad type 5 means full-screen; any other value means rewarded.
     */
    public static void loadVideoByType(Activity activity, int adType, String adCode, VideoCallback listener) {
        loadVideoByFlag(activity, adType == 5, adCode, listener);
    }

    /**
     * Dialog type 1 shows a description, number and unit; text1 and text2 stay null.
     */
    public static void loadVideoWithNumber(Activity activity, int adType, String adCode, String preDesc, int number, String unit, VideoCallback callback) {
        loadVideoWithDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, callback);
        markStep();
    }

    /**
     * Dialog type 2 shows two free texts; number, description and unit are unused.
     */
    public static void loadVideoWithTexts(Activity activity, int adType, String adCode, String text1, String text2, VideoCallback callback) {
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, callback);
        markStep();
    }

    /**
     * activity must be non-null, otherwise the callback gets a failed response. The JSON always
     * holds adConfig and accountInfo, plus textInfo for type 1 or text1 and text2 for type 2. The
     * callback is answered from the dialog's close or error events.
     */
    private static void loadVideoWithDialog(Activity activity, int dialogType, int adType, String adCode, String preDesc, int type, String unit, String text1, String text2, final VideoCallback callback) {
        String message = "loadVideoWithDialog:" + adCode;
        markStep();
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            markStep();
            return;
        }

        JsonObject params = new JsonObject();
        JsonObject adConfig = new JsonObject();
        // Every dialog config carries a fixed time value of 3.
        adConfig.addProperty("time", 3);
        markStep();
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        params.add("adConfig", adConfig);
        if (dialogType == 1) {
            logStep(-6961382915186260244L, false);
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            // The parameter named type becomes the "number" field of textInfo.
            textInfo.addProperty("number", type);
            textInfo.addProperty("unit", unit);
            params.add("textInfo", textInfo);
        }
        logStep(582283405048209486L, false);
        if (dialogType == 2) {
            params.addProperty("text1", text1);
            params.addProperty("text2", text2);
        }
        logMetric(false, 721630055, 0.4674491825854742);
        JsonObject accountInfo = new JsonObject();
        int coin = UserViewModel.getInstance().getCoin();
        // Locale.ENGLISH keeps a dot as the decimal mark. For example, 12345 coins give
        // "12345≈1.2元", since 12345 / 10000 is 1.2345 and %.1f rounds it to 1.2.
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000F));
        params.add("accountInfo", accountInfo);
        AccountDialog dialog = AdHelper.createAdapter();

        markStep();
        // Close counts as success and error as failure; in both cases the dialog is dismissed
        // before the callback runs.
        dialog.show(activity, dialogType, params.toString(), new AccountDialog.DialogListener() {
            @Override
            public void onDialogClose() {
                stub4("cex", -413016188251634094L, false, -142582788);
                dialog.dismiss();

                if (callback != null) {
                    callback.onResponse(true, null);
                }
                stub3(0.4090651522617499, 0.8568502415279352, 0.9066507061409922);
            }

            @Override
            public void onDialogError(String msg) {
                String errorMessage = "onDialogError:[msg=" + msg + "]";
                dialog.dismiss();
                stub4("hydifh", -4408768898390831971L, false, 1643848818);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            public static void stub1() {
            }

            public static float stub2(long param1, double param2) {
                return 0.35999292F;
            }

            public static void stub3(double param1, double param2, double param3) {
            }

            public static double stub4(String param1, long param2, boolean param3, int param4) {
                return 0.8813150978493618;
            }
        });
        logStep(-6439931812633339259L, true);
    }

    /**
     * The banner width is the full screen width with height 0. A missing loader gives the listener
     * 404, and the listener is passed straight to show.
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup bannerLayout, final BannerAd.BannerListener listener) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        markStep();
        AdRequestParams params = builder
                .adCode(adCode)
                .adViewAcceptedSize(DensityUtil.getScreenWidth(activity), 0)
                .userId(AdHelper.getAppVersion())
                .build();
        logMetric(false, -1602963487, 0.2922082755311175);

        final BannerAd bannerAd = UserManager.getInstance().loadBanner(params, activity);
        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            logMetric(false, -1648793914, 0.9567149448166044);
            return;
        }
        bannerAd.show(bannerLayout, listener);
        //监听生命周期，销毁资源
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                // As with splash and feed, the observer removes itself and destroys the banner
                // once on ON_DESTROY.
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        stub1(8509571279489378291L, 9100318704207708430L, 1691682767);
                        bannerAd.destroy();
                    }
                }

                public static int stub1(long param1, long param2, int param3) {
                    return 2048901233;
                }

                public static int stub2(double param1, int param2, String param3, String param4) {
                    return -2142868063;
                }
            });
        }
    }

    /**
     * Uses the default width and height, and lets the caller choose whether a click clears the
     * container.
     */
    public static void loadFeedAd(Activity activity, int index, ViewGroup adContainer, boolean isHideCurrent, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedInternal(activity, index, adContainer, isHideCurrent, 0, 0, adCode, feedCallback);
        logStep(3701231912475061056L, false);
    }

    /**
     * Default width and height (half the width) with hide-on-click forced on through
     * loadFeedAdWithSize.
     */
    public static void loadFeedAdDefault(Activity activity, int index, ViewGroup adContainer, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAdWithSize(activity, index, adContainer, 0, 0, adCode, feedCallback);
        logStep(-2023084495960010503L, true);
    }

    /**
     * Caller-chosen height and hide-on-click, with the default width.
     */
    public static void loadFeedAdWithIndex(Activity activity, int index, ViewGroup adContainer, boolean isHideCurrent, int expHeight, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedInternal(activity, index, adContainer, isHideCurrent, 0, expHeight, adCode, feedCallback);
        logMetric(true, -68337534, 0.876626770361776);
    }

    public static void loadFeedAdWithIndexSize(Activity activity, int index, ViewGroup adContainer, int expHeight, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedAdWithSize(activity, index, adContainer, 0, expHeight, adCode, feedCallback);
    }

    /**
     * Always passes isHideCurrent true, so any feed loaded through this path clears its container
     * on click.
     */
    public static void loadFeedAdWithSize(Activity activity, int index, ViewGroup adContainer, int widthToFeedWidth, int expHeightToFeedHeight, String adCode, QfqAdLoader.QfqFeedCallback feedCallback) {
        loadFeedInternal(activity, index, adContainer, true, widthToFeedWidth, expHeightToFeedHeight, adCode, feedCallback);
        logStep(298539641364932912L, true);
    }

    /**
     * Fills in 1022 as the topNum passed to loadCpuAd.
     */
    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback adCallback) {
        loadCpuAd(activity, container, adCode, 1022, adCallback);
    }

    /**
     * Each call makes a fresh custom user id: a random UUID with hyphens removed, 32 hex digits,
     * cut to its first 16. For example, "123e4567-e89b-12d3-a456-426614174000" gives
     * "123e4567e89b12d3".
     */
    public static void loadCpuAd(final Activity activity, final ViewGroup container, String adCode, int topNum, final QfqAdLoader.QfqCpuAdCallback adCallback) {
        String uuid = UUID.randomUUID().toString();
        logMetric(true, -143135691, 0.8010130690984528);
        uuid = uuid.replace("-", "").substring(0, 16);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        markStep();
        CPUWebAdRequestParam requestParam = builder.setCustomUserId(uuid)
                .build();
        logStep(2319766325663404544L, false);
        CpuAdView cpuView = new CpuAdView(activity, adCode, topNum, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            // A data error reaches the caller as onAdError with code 0 and the SDK message.
            @Override
            public void loadDataError(String s) {
                if (adCallback != null) {
                    stub4(0.8020738602187018, 0.30724323F);
                    adCallback.onAdError(0, s);
                }
                String errorMessage = "loadDataError: " + s;
            }

            @Override
            public void onAdClick() {
                stub3(false, 0.113666534F, true);
            }

            // Ad impressions are the only SDK event reported to the caller as onAdShow.
            @Override
            public void onAdImpression(String s) {
                if (adCallback != null) {
                    stub2(0.25334644F);
                    adCallback.onAdShow();
                }
                String impressionMessage = "onAdImpression: impressionAdNums " + s;
            }

            @Override
            public void onContentClick() {
                stub1(-3976394571052689790L);
            }

            @Override
            public void onContentImpression(String s) {
                String contentMessage = "onContentImpression: impressionContentNums = " + s;
                stub1(-4104717666393554821L);
            }

            // Builds a status line only from fields of the expected types: strings for type,
            // contentId and act, integers for the rest. Missing or differently typed fields are
            // skipped.
            @Override
            public void onLpContentStatus(Map<String, Object> infoMap) {
                if (infoMap != null) {
                    Object webContentType = infoMap.get("type");
                    Object contentIdObject = infoMap.get("contentId");
                    stub1(-7703624424307250396L);
                    Object actionObject = infoMap.get("act");
                    Object videoDurationObject = infoMap.get("vduration");
                    Object videoPositionObject = infoMap.get("vprogress");
                    Object contentHeightObject = infoMap.get("webContentH");
                    stub2(0.0035862327F);
                    Object scrolloffsetObject = infoMap.get("webScroolY");

                    StringBuilder builder = new StringBuilder();
                    if (webContentType instanceof String) {
                        builder.append("type = ");
                        builder.append(webContentType);
                    }
                    stub3(true, 0.32955617F, true);
                    if (contentIdObject instanceof String) {
                        builder.append(",contentId = ");
                        builder.append(contentIdObject);
                    }
                    stub2(0.7869551F);
                    if (actionObject instanceof String) {
                        builder.append(",act =  ");
                        builder.append(actionObject);
                    }
                    if (videoDurationObject instanceof Integer) {
                        stub2(0.69061965F);
                        builder.append(",vduration =  ");
                        builder.append(videoDurationObject);
                    }
                    if (videoPositionObject instanceof Integer) {
                        stub4(0.97192774127252, 0.90946865F);
                        builder.append(",vprogress = ");
                        builder.append(videoPositionObject);
                    }
                    if (contentHeightObject instanceof Integer) {
                        builder.append(", webContentH = ");
                        builder.append(contentHeightObject);
                    }
                    stub2(0.685121F);
                    if (scrolloffsetObject instanceof Integer) {
                        builder.append(",webScroolY = ");
                        builder.append(scrolloffsetObject);
                    }
                    String statusMessage = "onLpCustomEventCallBack: " + builder.toString();
                }
            }

            @Override
            public void onExitLp() {
            }

            public static boolean stub1(long param1) {
                return true;
            }

            public static double stub2(float param1) {
                return 0.6173220731411974;
            }

            public static int stub3(boolean param1, float param2, boolean param3) {
                return -549505280;
            }

            public static boolean stub4(double param1, float param2) {
                return true;
            }
        });
        markStep();
        // Data is requested before the view is attached; the container is then cleared so the CPU
        // view is its only child.
        cpuView.requestData();
        container.removeAllViews();
        container.addView(cpuView);
    }

    /**
     * Wraps the container and code in a new AdRequest with other fields at defaults.
     */
    public static void loadFeedByGroup(Activity activity, ViewGroup adContainer, String adCode, AdEventListener listener) {
        AdRequest builder = new AdRequest();
        logStep(-6817033755913662651L, true);
        loadFeed(activity, builder.setContainer(adContainer).setCode(adCode), listener);
    }

    /**
     * A null key and null callback make this an unkeyed popup: its provider is not cached and is
     * released on close.
     */
    public static void showPopWindow(Activity activity, PopupModel popupModel) {
        loadPopWindowWithCallback(activity, null, popupModel, null);
        logMetric(false, -526317831, 0.9281867192242798);
    }

    /**
     * Returns the live static map as a raw type, so changes by callers affect which classes get a
     * destroy observer.
     */
    public static Map getActivityClassNames() {
        return activityClassNames;
    }

    /**
     * Returns the live provider cache; entries removed from outside are neither released nor
     * tracked any more.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    /**
     * Returns the live pending-callback map shared with the popup listeners.
     */
    public static Map getCallbacks() {
        return callbackCache;
    }

    public static String getTag() {
        return TAG;
    }


    /**
     * Picks the full-screen or rewarded path, each of which builds an AdRequest holding only the
     * code.
     */
    public static void loadVideoByFlag(Activity activity, boolean isFullScreen, String adCode, VideoCallback listener) {
        if (isFullScreen) {
            markStep();
            loadFullScreenVideoByCode(activity, adCode, listener);
        } else {
            loadRewardedVideoByCode(activity, adCode, listener);
        }

    }

    /**
     * Ignores both arguments and returns a fixed value; every caller here discards the result.
     */
    public static int logStep(long action, boolean success) {
        return -1074917757;
    }

    public static void markStep() {
    }

    /**
     * Ignores its arguments and returns a fixed value that no caller uses.
     */
    public static double logMetric(boolean status, int errno, double delta) {
        return 0.9798124537180197;
    }
}
