/*
 * Routes ad requests from an AdDialogConfig to the matching loader and translates each loader's
 * callbacks into the caller's AdListener2 listener. The ad types covered are reward, full-screen
 * and mixed video, dialog, CPU, feed, native feed, banner, interstitial, preload, splash and
 * pop-window ads. Most entry points follow one shape: bail out early when the config reports its
 * activity gone, build AdRequestParams, pick a primary or fallback loader by hasReward, report a
 * missing loader, then register callbacks. Banner loaders can be cached per config in a shared
 * map. Feed and banner loaders are destroyed by an activity lifecycle observer on ON_DESTROY.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.core.facade.AdLoaderFacade;
import app.adapter.FeedAdLoader;
import app.client.core.splash.SplashManager;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import adsdk.mix.api.data.model.AdItem;
import app.ads.model.AdRequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import adloader.AdResponse;
import adloader.BannerAd;
import adloader.AdView;
import adloader.DialogAd;
import adloader.InteractionAd;
import adloader.UserManager;
import adloader.VideoAdHandler;
import adloader.VideoAdShow;

import analytics.AdHelper;

import adcore.ImageLoader;
import adcore.ResponseValidator;
import adcore.VideoAdListener;

import app.reward.AdDialogConfig;
import app.reward.RewardDialogInfo;

import app.support.DensityUtil;

import listener.AdListener2;
import analytics.WebBridge.StringCallback;

import listener.SplashAdListener;

import ads.AdManager2;
import adapter.AdNameHelper;
import adapter.BaseInterstitialAd;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Most entry points take an AdDialogConfig that supplies the activity, root view, ad code and
 * flags. The exceptions are initAdSdk and loadSplashAd, which take an explicit context or activity
 * plus a page id. The callers' listeners may be null, so every forwarded callback is null-guarded.
 */
public class AdSdkBridge implements BaseInterstitialAd {

    /**
     * Uses the runtime class, so a subclass logs under its own simple name.
     */
    private final String logTag = getClass().getSimpleName();

    /**
     * Banner loaders kept across calls, keyed by the decimal string of a config's hashCode.
     * Entries are added only for auto-dismiss configs and removed by the banner lifecycle observer
     * when the activity is destroyed.
     */
    private Map<String, BannerAd> bannerAdLoaderMap = new HashMap<>();

    /**
     * Used only by loadSplashAd, which receives a bare Activity; the other methods rely on
     * config.isActivityGone instead.
     */
    private boolean isActivityInvalid(Activity activity) {
        return activity == null
                || activity.isFinishing()
                || activity.isDestroyed();
    }

    /**
     * 加载视频类广告
     */
    @Override
    public void loadAd(AdDialogConfig config, AdListener2.VideoListener listener) {
        // The flags are checked in priority order, so a config with both isNoIntercept and
        // isShowCloseButton set goes to the mixed video path. Only a config with neither flag
        // falls through to reward video.
        if (config.isNoIntercept()) {
            loadMixVideoAd(config, listener);
        } else if (config.isShowCloseButton()) {
            loadFullscreenVideoAd(config, listener);
        } else {
            loadRewardVideoAd(config, listener);
        }
    }

    /**
     * 加载视频提示类弹框广告
     */
    @Override
    public void loadVideoDialogAd(AdDialogConfig config, AdListener2.VideoListener listener) {
        // With no usable activity, the listener gets AdManager2's availability flag and a null
        // tag, and no dialog is shown.
        if (config.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
            }
            return;
        }

        String msg = "loadVideoWithDialog:" + config.getPrimaryText();
        int style = config.getButtonStyle();

        // Resulting JSON shape: {"adConfig":{"time":3,"adType":..,"adCode":..}, plus
        // style-specific text fields, "accountInfo":{"accountDesc":..}}.
        JSONObject adConfig = new JSONObject();

        JSONObject adInfo = new JSONObject();
        try {
            adInfo.put("time", 3);
            adInfo.put("adType", config.getStyle());
            adInfo.put("adCode", config.getPrimaryText());
            adConfig.put("adConfig", adInfo);

            // Style 1 adds a nested textInfo object and style 2 adds flat text1/text2 keys. Any
            // other style sends only adConfig and accountInfo.
            if (style == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", config.getRewardText());
                textInfo.put("number", config.getCountdown());
                textInfo.put("unit", config.getExtraText());

                adConfig.put("textInfo", textInfo);
            } else if (style == 2) {
                adConfig.put("text1", config.getConfirmText());
                adConfig.put("text2", config.getSubText());
            }

            JSONObject accountInfo = new JSONObject();
            int totalCoins = AdManager2.getInstance().getCoinCount();
            // The coin total is divided by 10000 and printed with one decimal, e.g. 25000 coins
            // gives "25000≈2.5元". Locale.ENGLISH keeps the decimal separator a dot whatever the
            // device locale.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", totalCoins, totalCoins / 10000f));
            adConfig.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The listener below refers back to this local to dismiss the dialog itself before
        // reporting.
        DialogAd dialog = AdHelper.createAdapter();
        dialog.show(config.getActivity(), style, adConfig.toString(), new DialogAd.Listener() {
            @Override
            public void onDialogClose() {
                // Closing the dialog counts as success: TRUE with a null tag.
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(Boolean.TRUE, null);
                }
            }

            @Override
            public void onDialogError(String s) {
                String errorMsg = "onDialogError:[msg=" + s + "]";
                // An error also dismisses the dialog, but reports AdManager2's availability flag
                // instead of TRUE.
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
                }
            }
        });
    }

    // 加载混合视频广告
    @Override
    public void loadMixVideoAd(AdDialogConfig config, AdListener2.VideoListener listener) {
        if (config.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
            }
            return;
        }

        String msg = "loadMixVideo:" + config.getPrimaryText();

        // This is adapter.UserManager, written out in full because the imported UserManager is the
        // adloader one used by the other methods. The primary and secondary texts are passed
        // through as loader arguments.
        FeedAdLoader loader = adapter.UserManager.getAdManager().getFeedLoader(config.getActivity(), config.getPrimaryText(), config.getSecondaryText());
        if (loader == null) {
            // A null loader is logged and reported like a gone activity, with the availability
            // flag.
            Log.e(logTag, "无法获取MixAdLoader");
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
            }
            return;
        }

        // isFullscreen is handed to the loader as the second argument after the listener.
        loader.loadFeedAd(new FeedAdLoader.FeedListener() {
            @Override
            public void onAdClose(AdItem closeInfo) {
                String closeMsg = "loadMixVideo adClose:" + QfqStringUtil.toJson(closeInfo);
                if (listener != null) {
                    // A close counts as success and reports the ad code id that was actually shown
                    // as the tag.
                    listener.onResponse(true, closeInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String eventTag) {
                if (listener != null) {
                    listener.onVideoShow(eventTag);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            // Unlike the other video paths, a mixed-feed error reports plain false rather than the
            // availability flag, and it never retries.
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        }, config.isFullscreen());
    }

    // 加载激励广告
    @Override
    public void loadRewardVideoAd(AdDialogConfig config, AdListener2.VideoListener listener) {
        if (config.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
            }
            return;
        }

        String adId = config.getPrimaryText();

        String msg = "loadRewardVideo:" + config.getPrimaryText();

        // The requested size is fixed at 1080x1920. The userId field is filled from
        // AdHelper.getAppVersion(). hasTask selects vertical orientation, otherwise horizontal.
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAppVersion())
                .orientation(config.hasTask() ?
                        AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        AdResponse adv;
        // hasReward chooses the primary loader over the fallback one; both go through the same
        // null check and callbacks below.
        if (config.hasReward()) {
            adv = UserManager.getInstance().loadVideoPrimary(adRequestParams, config.getActivity());
        } else {
            adv = UserManager.getInstance().loadVideoFallback(adRequestParams, config.getActivity());
        }
        // No loader means no ad; the listener gets the availability flag, as for a gone activity.
        if (adv == null) {
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
            }
            return;
        }

        // Every override calls the ImageLoader super method first, then forwards to the listener.
        adv.loadAd(new ImageLoader() {
            @Override
            public void onAdShow(String eventTag) {
                super.onAdShow(eventTag);
                // 激励视频广告展示
                if (listener != null) {
                    listener.onVideoShow(eventTag);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // 广告错误
                if (config.isCancelable()) {
                    config.clearDescription();
                    loadRewardVideoAd(config, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
                    }
                }
            }

            @Override
            public void onVideoComplete(String eventTag) {
                super.onVideoComplete(eventTag);
                // 广告视频播放完毕
                if (listener != null) {
                    // Success is signalled on playback completion with the event tag. Reward
                    // verification and skip are forwarded as separate callbacks, so a listener can
                    // see onRewardVerify and onResponse for the same ad.
                    listener.onResponse(Boolean.TRUE, eventTag);
                }
            }

            @Override
            public void onVideoError(int i, String s) {
                super.onVideoError(i, s);
                // 视频播放错误
                if (listener != null) {
                    // A playback error is not retried, even for cancelable configs; only onError
                    // retries.
                    listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                // 激励校验
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // 视频跳过
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        }, 0);
    }

    // 加载全屏视频广告
    @Override
    public void loadFullscreenVideoAd(AdDialogConfig config, AdListener2.VideoListener listener) {
        if (config.isActivityGone()) {
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
            }
            return;
        }

        String adId = config.getPrimaryText();

        String msg = "loadFullscreenVideo:" + config.getPrimaryText();

        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAppVersion())
                .orientation(config.hasTask() ?
                        AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // Same request, loader choice and null handling as the reward path, but the callbacks are
        // attached with setVideoListener rather than passed to a load call.
        VideoAdHandler adv;
        if (config.hasReward()) {
            adv = UserManager.getInstance().loadFullScreenPrimary(adRequestParams, config.getActivity());
        } else {
            adv = UserManager.getInstance().loadFullScreenFallback(adRequestParams, config.getActivity());
        }
        if (adv == null) {
            Log.e(logTag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
            }
            return;
        }

        adv.setVideoListener(new VideoAdListener() {
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);

                // Same retry rule as the reward path: cancelable configs clear the description and
                // re-enter this method.
                if (config.isCancelable()) {
                    config.clearDescription();
                    loadFullscreenVideoAd(config, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(AdManager2.getInstance().isAdAvailable(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String eventTag) {
                super.onAdShow(eventTag);
                if (listener != null) {
                    listener.onVideoShow(eventTag);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onVerify(String eventTag) {
                super.onVerify(eventTag);
                if (listener != null) {
                    // Here success is reported on verification rather than on video completion,
                    // with the verify event's tag.
                    listener.onResponse(Boolean.TRUE, eventTag);
                }
            }
        });
    }

    // 加载CPU广告
    @Override
    public void loadCpuAd(AdDialogConfig config, AdListener2.FeedAdListener listener) {
        // A CPU ad needs a container to draw into. A missing root view is treated like a gone
        // activity, with code 404.
        ViewGroup container = config.getRootView();
        if (config.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The config's title and duration in seconds are passed straight to the facade, and only
        // error and show are forwarded.
        AdLoaderFacade.loadCpuAd(config.getActivity(), container, config.getTitle(), config.getDurationSeconds(),
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }
                });

        // Called right after the load is started, not when the ad shows. onViewReady has an empty
        // body in this class.
        onViewReady(config.getRootView());
    }

    /**
     * 获取消息流广告
     */
    @Override
    public void loadFeedAd(AdDialogConfig config, AdListener2.FeedAdListener listener) {
        Activity activity = config.getActivity();
        ViewGroup container = config.getRootView();
        if (config.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // An empty primary text falls back to the activity's simple class name, e.g.
        // "MainActivity", as the ad code.
        String pageId = TextUtils.isEmpty(config.getPrimaryText()) ? activity.getClass().getSimpleName() : config.getPrimaryText();

        String msg = "loadFeed:" + pageId;

        // Accepted width is the screen width minus 76dp, with height 0. For example, a 1080px
        // screen where 76dp converts to 228px gives 852.
        int imageWidth = DensityUtil.getScreenWidth(activity) - DensityUtil.dpToPx(activity, 76);
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(pageId)
                .adViewAcceptedSize(imageWidth, 0)
                .userId(AdHelper.getAppVersion())
                .build();

        AdView nativeAD = null;
        if (config.hasReward()) {
            nativeAD = UserManager.getInstance().loadFeedPrimary(adRequestParams, activity);
        } else {
            nativeAD = UserManager.getInstance().loadFeedFallback(adRequestParams, activity);
        }

        if (nativeAD == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        // nativeAD is assigned in two branches, so it is not effectively final; this copy lets the
        // anonymous listener and observer capture it.
        AdView finalNativeAD = nativeAD;
        finalNativeAD.bind(container, new ResponseValidator(new ad.nativeview.AdEventListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // With isCloseOnTouch, the container is emptied before the click is forwarded, so
                // the ad view disappears on its first click.
                if (config.isCloseOnTouch()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                // A cancelable config is reloaded through this method, which runs the whole setup
                // again, including another onViewReady call and another lifecycle observer.
                if (config.isCancelable()) {
                    config.clearDescription();
                    loadFeedAd(config, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }
        }), 0);

        onViewReady(config.getRootView());

        // Only ComponentActivity exposes a Lifecycle. For other activities nothing here destroys
        // the feed ad.
        if (activity instanceof ComponentActivity) {
            AdView feedAd = finalNativeAD;
            LifecycleEventObserver observer = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer unregisters itself before destroying the ad, so it runs
                        // only once per registration.
                        source.getLifecycle().removeObserver(this);
                        feedAd.destroy();
                    }
                }
            };
            ((ComponentActivity) activity).getLifecycle().addObserver(observer);
        }
    }

    @Override
    public void loadNativeFeedAd(AdDialogConfig config, AdListener2.FeedAdListener2 listener) {
        String msg = "loadNativeFeed:" + config.getPrimaryText();

        Activity activity = config.getActivity();
        final ViewGroup container = config.getRootView();
        if (config.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The facade does the loading and binding. The config's task id, close-on-touch flag,
        // reward count, reward amount and primary text are passed as they stand.
        AdLoaderFacade.loadFeedInternal(activity,
                config.getTaskId(), container, config.isCloseOnTouch(), config.getRewardCount(), config.getRewardAmount(),
                config.getPrimaryText(), new QfqAdLoader.QfqNativeFeedCallback() {
                    // The argument-less show callback is ignored; the typed overload below carries
                    // the ad object and reports the show.
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public <T> void onAdShow(T nativeAd) {
                        if (listener != null) {
                            // The delivered object must be a TTFeedAd, or the cast throws
                            // ClassCastException. The listener then gets two show calls: first
                            // with interaction type and button text, then with the raw ad.
                            TTNativeAd ttNativeAd = (TTFeedAd) nativeAd;
                            int type = ttNativeAd.getInteractionType();
                            listener.onAdShow(type, ttNativeAd.getButtonText());

                            listener.onAdShow(nativeAd);
                        }
                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }
                });
    }

    // 获取全屏插屏广告
    @Override
    public void loadFullInteractionAd(AdDialogConfig config, AdListener2.InteractionListener listener) {
        // Failure is signalled through three callbacks in this order: error 404, FALSE response,
        // then closed with false.
        if (config.isActivityGone()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(Boolean.FALSE, null);
                listener.onClosed(Boolean.FALSE);
            }
            return;
        }

        String adId = config.getPrimaryText();

        String msg = "loadFullInteraction:" + adId;

        // The fixed 1080x1920 size matches the video paths, but no orientation is set here.
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getAppVersion())
                .build();
        // The loader loads and shows the ad once it has the show listener.
        VideoAdShow loader = UserManager.getInstance().loadVideoShow(adRequestParams, config.getActivity());
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(Boolean.FALSE, null);
                listener.onClosed(Boolean.FALSE);
            }
            return;
        }
        // The 0 is passed through to show unchanged.
        loader.show(new VideoAdShow.ShowListener() {
            @Override
            public void onAdShow(String eventTag) {
                String showMsg = "loadFullInteraction onAdShow:" + adId;

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onResponse(Boolean.FALSE, null);
                    // Runtime errors report the same three-callback sequence as the early exits
                    // above.
                    listener.onClosed(false);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }

            @Override
            public void onVerify(String eventTag) {
                // Verification is the only success signal: TRUE with the tag, then closed with
                // true. There is no separate close callback to forward.
                if (listener != null) {
                    listener.onResponse(Boolean.TRUE, eventTag);
                    listener.onClosed(Boolean.TRUE);
                }
            }
        }, 0);
    }

    // 获取baner广告
    @Override
    public void loadBannerAd(AdDialogConfig config, AdListener2.BannerAdListener listener) {
        final ViewGroup container = config.getRootView();
        if (config.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        String adId = config.getPrimaryText();

        String msg = "loadBannerAd:" + adId;

        // Accepted width is the full screen width, with height 0.
        AdRequestParams adRequestParams = new AdRequestParams.Builder()
                .adCode(adId)
                .adViewAcceptedSize(DensityUtil.getScreenWidth(config.getActivity()), 0)
                .userId(AdHelper.getAppVersion())
                .build();
        // Tells whether this call must register a lifecycle observer. A reused cached loader
        // already got one on the call that created it.
        boolean isListenerAdded = true;
        final BannerAd baseLoader;
        // 同一配置复用已有的加载器
        if (config.isAutoDismiss()) {
            // Reuse only happens for configs whose hashCode matches, since the key is that hash as
            // a decimal string.
            String key = String.valueOf(config.hashCode());
            if (bannerAdLoaderMap.containsKey(key)) {
                baseLoader = bannerAdLoaderMap.get(key);
                // The cached loader is destroyed before show is called on it again, releasing the
                // previously shown banner.
                baseLoader.destroy();
                isListenerAdded = false;
            } else {
                baseLoader = UserManager.getInstance().loadBanner(adRequestParams, config.getActivity());
                // A null loader is not cached, so the next call for the same config tries a fresh
                // load.
                if (baseLoader != null) {
                    bannerAdLoaderMap.put(key, baseLoader);
                }
                isListenerAdded = true;
            }
        } else {
            // Without auto-dismiss, each call gets a fresh, uncached loader. isListenerAdded stays
            // true, so it still gets its own observer.
            baseLoader = UserManager.getInstance().loadBanner(adRequestParams, config.getActivity());
        }

        if (baseLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        baseLoader.show(config.getRootView(), new BannerAd.BannerListener() {
            @Override
            public void onAdClicked() {
                // 广告点击
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                if (listener != null) {
                    listener.onAdDismiss();
                }
                // Dismiss empties the container only when isShowBackground is set, while close
                // below always empties it.
                if (config.isShowBackground()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdShow() {
                // 广告展示
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                // 广告关闭
                if (listener != null) {
                    listener.onAdClose();
                }
                container.removeAllViews();
            }

            @Override
            public void onError(int code, String message) {
                // 广告异常
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
        // Skipped for a reused cached loader, whose observer was registered when it was first
        // created.
        if (isListenerAdded) {
            // Activity销毁时释放加载器资源
            if (config.getActivity() instanceof ComponentActivity) {
                final BannerAd loaderRef = baseLoader;
                LifecycleEventObserver observer = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            if (loaderRef != null) {
                                loaderRef.destroy();
                            }
                            // Removing by value through the map's values view deletes the entry
                            // pointing at this loader. For uncached loaders it removes nothing.
                            bannerAdLoaderMap.values().remove(loaderRef);
                            String sizeMsg = "bannerAdLoaderMap size:" + bannerAdLoaderMap.size();
                        }
                    }
                };
                ((ComponentActivity) config.getActivity()).getLifecycle().addObserver(observer);
            }
        }
        // Called once the banner is shown and its observer set up; the method body is empty here.
        onViewReady(config.getRootView());
    }

    /**
     * 获取插屏广告
     */
    @Override
    public void loadInteractionAd(AdDialogConfig config, AdListener2.InteractionListener listener) {
        // The early-exit order here is error, closed(false), response(false);
        // loadFullInteractionAd reports response before closed.
        if (config.isActivityGone()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onClosed(false);
                listener.onResponse(false, null);
            }
            return;
        }

        // The config's channel, ad code and enabled flag go straight to the facade.
        AdLoaderFacade.loadInteractionAdWithFlag(config.getActivity(),
                config.getChannel(), config.getPrimaryText(), config.isEnabled(),
                new InteractionAd.InteractionListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                            listener.onClosed(false);
                            listener.onResponse(false, null);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissal is treated as success: closed with true, then TRUE with a null
                        // tag.
                        if (listener != null) {
                            listener.onClosed(true);
                            listener.onResponse(true, null);
                        }
                    }
                });
    }

    // 预加载视频广告
    @Override
    public void loadPodAd(AdDialogConfig config) {
        String msg = "loadPodAd:" + config.getPrimaryText();

        // Preloading has no listener, so a gone activity just skips the preload silently.
        if (config.isActivityGone()) {
            return;
        }

        // isFinishOnClick is passed through as the facade's third argument.
        AdLoaderFacade.preloadVideo(config.getActivity(), config.getPrimaryText(), config.isFinishOnClick());
    }

    @Override
    public void initAdSdk(Context context, String pageId, AdListener2.SplashListener listener) {
        // The wrapper is added before startSplash so it is registered before the splash can
        // report. Each call with a listener adds another one to the SplashManager instance.
        if (listener != null) {
            SplashManager.getInstance().addListener(new SplashAdListener() {
                @Override
                public void onSplashSuccess(String actionType, String param1, String param2) {
                    listener.onSplashResult(actionType, param1, param2);
                }

                @Override
                public void onSplashClosed(int frame) {
                    listener.onSplashFinished(frame);
                }
            });
        }
        // The splash starts even when no listener was given.
        SplashManager.startSplash(context, pageId);
    }

    @Override
    public void loadSplashAd(Activity activity, String pageId, RewardDialogInfo info, StringCallback callback) {
        // An invalid activity gets an empty result string instead of a pop window.
        if (isActivityInvalid(activity)) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // info must be non-null: its reward type and its toString() form are sent to the facade.
        // The lambda forwards the facade's result string unchanged.
        AdLoaderFacade.loadPopWindow(activity, pageId, info.getRewardType(), info.toString(), s -> {
            if (callback != null) {
                callback.onResult(s);
            }
        });
    }

    @Override
    public String getName() {
        // The name comes from AdNameHelper for this instance rather than a literal.
        return AdNameHelper.nameOf(this);
    }

    @Override
    public String getVersion() {
        // A fixed literal; it is not read from any build metadata.
        return "1.0.0";
    }

    /**
     * Called after the CPU, feed and banner setups with the config's root view; the body is empty,
     * so the calls do nothing unless a subclass overrides it.
     */
    @Override
    public void onViewReady(View view) {

    }
}
