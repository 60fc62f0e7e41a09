/*
 * Each load method only wraps the request and page in a new loader object; nothing reaches the SDK
 * until the caller invokes that object's show, bind, loadAd or setListener. That call creates a
 * TTAdNative for the page, builds an AdSlot from the params and translates the SDK's callbacks
 * into the app listener, keeping the loaded SDK ad in a field where later calls need it. Base
 * holds the shared params and page, the liveness check, and the load-then-show path that
 * FullScreenVideo and Interaction both use. Apart from the two singletons, loaders share no state,
 * so each request gets its own object.
 */
package adloader;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import android.os.Bundle;

import java.util.List;

import ad.service.AdManager2;
import adcore.ImageLoader;
import adcore.ResponseValidator;
import adcore.VideoAdListener;
import app.ads.model.AdRequestParams;
import app.ads2.AdSdkManager2;
import app.adapter.BannerAdLoader;

/**
 * The ad loaders the app's ad facade asks for, one per ad kind, each on the Pangle (GroMore) SDK:
 * the SDK's code id is the platform's id of the request's ad code (AdPlatformService.resolveId).
 * Primary and fallback loaders are the same SDK here.
 * Every loader reports the SDK's callbacks to the app's listener.
 */
public final class UserManager {

    /**
     * One shared instance with no fields, so every caller gets independent loaders from it.
     */
    private static final UserManager INSTANCE = new UserManager();
    /**
     * Stateless as well; every preload call starts its own SDK request.
     */
    private static final Preloader PRELOADER = new Preloader();
    /**
     * Passed to loadSplashAd as its load timeout, in milliseconds (3.5 s).
     */
    private static final int SPLASH_TIMEOUT_MS = 3500;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static Preloader getPreloader() {
        return PRELOADER;
    }

    /**
     * Only builds the loader; the splash is requested when show is called with a container.
     */
    public SplashAd loadSplash(AdRequestParams params, Activity activity) {
        return new Splash(params, activity);
    }

    public AdView loadFeedPrimary(AdRequestParams params, Activity activity) {
        return new ExpressFeed(params, activity);
    }

    /**
     * Builds the same ExpressFeed as the primary method, so a fallback retry asks the SDK for the
     * same code id again.
     */
    public AdView loadFeedFallback(AdRequestParams params, Activity activity) {
        return new ExpressFeed(params, activity);
    }

    /**
     * Unlike the feed methods, this loader uses slot rather than expressSlot, for a feed ad the
     * page renders and binds itself.
     */
    public AdInteractionRegistrar loadInteractionRegistrar(AdRequestParams params, Activity activity) {
        return new NativeFeed(params, activity);
    }

    public AdResponse loadVideoPrimary(AdRequestParams params, Activity activity) {
        return new RewardVideo(params, activity);
    }

    /**
     * Same RewardVideo as the primary method; nothing distinguishes the two paths here.
     */
    public AdResponse loadVideoFallback(AdRequestParams params, Activity activity) {
        return new RewardVideo(params, activity);
    }

    public VideoAdHandler loadFullScreenPrimary(AdRequestParams params, Activity activity) {
        return new FullScreenVideo(params, activity);
    }

    /**
     * Same as the primary method: both load and show through Base.showFullScreen.
     */
    public VideoAdHandler loadFullScreenFallback(AdRequestParams params, Activity activity) {
        return new FullScreenVideo(params, activity);
    }

    /**
     * Interaction implements both VideoAdShow and InteractionAd, so this method and the two
     * interaction methods below build the same class and differ only in which listener they
     * accept.
     */
    public VideoAdShow loadVideoShow(AdRequestParams params, Activity activity) {
        return new Interaction(params, activity);
    }

    public InteractionAd loadInteractionPrimary(AdRequestParams params, Activity activity) {
        return new Interaction(params, activity);
    }

    public InteractionAd loadInteractionFallback(AdRequestParams params, Activity activity) {
        return new Interaction(params, activity);
    }

    /**
     * Banners load through expressSlot, at the template size of the request.
     */
    public BannerAd loadBanner(AdRequestParams params, Activity activity) {
        return new Banner(params, activity);
    }

    /** Loads reward videos ahead of their show; the SDK keeps loaded ads itself. */
    public static final class Preloader {
        /**
         * The accepted size is fixed at 1080x1920 whichever way the video faces; only the
         * orientation flag follows the portrait argument. All four callbacks are empty, so neither
         * success nor failure reaches the caller and no ad object is kept here.
         */
        public void preload(Activity activity, String adCode, boolean portrait) {
            AdRequestParams params = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920)
                    .orientation(portrait ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                    .build();
            loader(activity).loadRewardVideoAd(slot(params), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                }
            });
        }
    }

    /**
     * Creates a new TTAdNative on every call, tied to the given page, so each load uses its own
     * native loader.
     */
    static TTAdNative loader(Activity activity) {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }

    /** The SDK request of the app's request: code id, accepted size, user, orientation and reward. */
    static AdSlot slot(AdRequestParams params) {
        // The SDK sees resolveId's result as the code id, while the listeners below are handed
        // params.getAdCode(), the app's own code. Width and height are set as the image accepted
        // size, and orientation, reward name and reward amount go on every slot built here, feed
        // and splash loads included.
        return new AdSlot.Builder()
                .setCodeId(AdManager2.getAdPlatformService().resolveId(params.getAdCode()))
                .setImageAcceptedSize(params.getAdWidth(), params.getAdHeight())
                .setUserID(AdSdkManager2.getInstance().getOaid())
                .setOrientation(params.getOrientation())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardAmount(params.getRewardAmount())
                        .setRewardName(params.getRewardName())
                        .build())
                .build();
    }

    /**
     * Used for template feed and banner loads: sets the express view size instead of the image
     * size and asks for one ad, which is why callers take only ads.get(0). No orientation or
     * reward fields are set.
     */
    static AdSlot expressSlot(AdRequestParams params) {
        return new AdSlot.Builder()
                .setCodeId(AdManager2.getAdPlatformService().resolveId(params.getAdCode()))
                .setExpressViewAcceptedSize(params.getAdWidth(), params.getAdHeight())
                .setUserID(AdSdkManager2.getInstance().getOaid())
                .setAdCount(1)
                .build();
    }

    /**
     * Keeps the request and page a loader was built with; subclasses read them when their show
     * method runs, which may be long after construction.
     */
    private abstract static class Base {
        final AdRequestParams params;
        final Activity activity;

        Base(AdRequestParams params, Activity activity) {
            this.params = params;
            this.activity = activity;
        }

        /** Views go into a live page only; a video is a page of its own, started (as Android does) from a finishing one too. */
        boolean gone() {
            // Used where a view is attached or an ad is handed to the page; the video paths check
            // only for a null page.
            return activity == null || activity.isFinishing();
        }

        /** Loads the fullscreen video; once cached it shows with the interaction listener, unless there is no page. */
        void showFullScreen(ErrorListener errors, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interaction) {
            // Load errors go to errors; the interaction listener hears nothing until the cached ad
            // is shown.
            loader(activity).loadFullScreenVideoAd(slot(params), new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    errors.onError(code, message);
                }

                // Ignored: showing waits for the cached callback below, so playback never starts
                // on a video that is not yet cached.
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                }

                // This variant carries no ad, so there is nothing to show from it.
                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    // Only a null page blocks the show; a finishing one still starts the video.
                    if (activity == null) {
                        errors.onError(-1, "page gone");
                        return;
                    }
                    // Set before showing so the first show event already reaches the interaction
                    // listener.
                    ad.setFullScreenVideoAdInteractionListener(interaction);
                    ad.showFullScreenVideoAd(activity);
                }
            });
        }
    }

    /**
     * Lets showFullScreen report load errors to listeners of different types; each caller passes a
     * lambda to its own onError.
     */
    private interface ErrorListener {
        void onError(int code, String message);
    }

    private static final class Splash extends Base implements SplashAd {
        /**
         * Set only once a render lands in a live page, so destroy before that, or after a failure,
         * does nothing.
         */
        private CSJSplashAd ad;

        Splash(AdRequestParams params, Activity activity) {
            super(params, activity);
        }

        @Override
        public void show(ViewGroup container, SplashListener listener) {
            loader(activity).loadSplashAd(slot(params), new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadSuccess() {
                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    // A failed load and a failed render (below) both reach the listener as onError
                    // with the SDK's code and message.
                    listener.onError(error.getCode(), error.getMsg());
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                    // Checked at render rather than at request time, since the page may finish
                    // while the SDK loads; the rendered ad is then neither kept nor attached.
                    if (gone() || container == null) {
                        listener.onError(-1, "splash page gone");
                        return;
                    }
                    ad = splashAd;
                    splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd shown) {
                            // Reports the app's ad code and an empty message, not the SDK's code
                            // id.
                            listener.onAdShow(params.getAdCode(), "");
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd clicked) {
                            listener.onAdClicked();
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd closed, int closeType) {
                            // closeType 1 is reported as a skip; every other close type is a
                            // normal close.
                            if (closeType == 1) {
                                listener.onSkip();
                            } else {
                                listener.onAdClose();
                            }
                        }
                    });
                    // Clears the container first so that the splash view ends up as its only
                    // child.
                    container.removeAllViews();
                    container.addView(splashAd.getSplashView());
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                    listener.onError(error.getCode(), error.getMsg());
                }
            }, SPLASH_TIMEOUT_MS);
        }

        @Override
        public void destroy() {
            // Releases through the mediation manager, skipped when the ad or its manager is null.
            if (ad != null && ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }
        }
    }

    private static final class ExpressFeed extends Base implements AdView {
        /**
         * Kept so destroy can release it; stays null if nothing loaded.
         */
        private TTFeedAd ad;

        ExpressFeed(AdRequestParams params, Activity activity) {
            super(params, activity);
        }

        @Override
        public void bind(ViewGroup container, ResponseValidator listener, long timeout) {
            loader(activity).loadFeedAd(expressSlot(params), new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    // An empty list, or a page that finished during the load, counts as no ad;
                    // only the first ad is ever used.
                    if (ads == null || ads.isEmpty() || gone()) {
                        listener.onError(-1, "no feed ad");
                        return;
                    }
                    ad = ads.get(0);
                    ad.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            // The ad's own view is attached, not the view passed to this callback,
                            // and it replaces whatever the container held.
                            container.removeAllViews();
                            container.addView(ad.getAdView());
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // The SDK passes the message before the code here, so the two are
                            // swapped back into onError's order.
                            listener.onError(code, msg);
                        }

                        @Override
                        public void onAdClick() {
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdShow() {
                            listener.onAdShow();
                        }
                    });
                    // Nothing fills the container until this render reports success to the
                    // listener set just above.
                    ad.render();
                }
            });
        }

        @Override
        public void destroy() {
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    private static final class NativeFeed extends Base implements AdInteractionRegistrar {
        private TTFeedAd ad;
        /**
         * Kept from show so that clicks registered later also reach the show listener.
         */
        private AdListener listener;

        NativeFeed(AdRequestParams params, Activity activity) {
            super(params, activity);
        }

        @Override
        public void show(AdListener listener) {
            // Stored before loading, because registerViewForInteraction reads the field, not this
            // parameter.
            this.listener = listener;
            loader(activity).loadFeedAd(slot(params), new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    if (ads == null || ads.isEmpty() || gone()) {
                        listener.onError(-1, "no feed ad");
                        return;
                    }
                    ad = ads.get(0);
                    // Hands the raw TTFeedAd to the page to bind; it fires on load, before
                    // anything is displayed.
                    listener.onAdShow(ad);
                }
            });
        }

        /** Registers the bound views with the loaded ad; clicks go to the show listener. */
        @Override
        public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                               List<View> creativeViews, List<View> closeViews,
                                               TTNativeAd.AdInteractionListener interactionListener, MediationViewBinder binder) {
            // Before an ad has loaded there is nothing to register, so the call is ignored.
            if (ad == null) {
                return;
            }
            // Wraps the page's listener so each SDK event still reaches it when it is not null,
            // and adds click reports for the show listener.
            ad.registerViewForInteraction(activity, container, clickViews, creativeViews, closeViews,
                    new TTNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, TTNativeAd clicked) {
                            if (interactionListener != null) {
                                interactionListener.onAdClicked(view, clicked);
                            }
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdCreativeClick(View view, TTNativeAd clicked) {
                            // Creative clicks count as clicks too, so the show listener hears both
                            // kinds the same way.
                            if (interactionListener != null) {
                                interactionListener.onAdCreativeClick(view, clicked);
                            }
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow(TTNativeAd shown) {
                            // Show events go only to the page's listener; the show listener
                            // already had onAdShow at load.
                            if (interactionListener != null) {
                                interactionListener.onAdShow(shown);
                            }
                        }
                    }, binder);
        }
    }

    private static final class RewardVideo extends Base implements AdResponse {
        RewardVideo(AdRequestParams params, Activity activity) {
            super(params, activity);
        }

        @Override
        public void loadAd(ImageLoader listener, long timeout) {
            loader(activity).loadRewardVideoAd(slot(params), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }

                // Ignored, as in showFullScreen: the video is shown only from the cached callback
                // that carries the ad.
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                }

                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    // Same rule as showFullScreen: only a null page stops the show.
                    if (activity == null) {
                        listener.onError(-1, "page gone");
                        return;
                    }
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        // Together these make onAdClose report a skip only when neither a reward
                        // nor a skip was reported before.
                        private boolean verified;
                        private boolean skipped;

                        @Override
                        public void onAdShow() {
                            listener.onAdShow(params.getAdCode());
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            listener.onAdVideoBarClick();
                        }

                        @Override
                        public void onAdClose() {
                            // For example, if a reward arrives, close does nothing. If the user
                            // taps skip, close stays silent because the skip was already sent. If
                            // the user closes early with neither, close reports the skip.
                            if (!verified && !skipped) {
                                listener.onSkippedVideo();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onVideoError() {
                            // Sent as both a video error and a general error, so a listener that
                            // overrides only onError still learns of it.
                            listener.onVideoError(-1, "video error");
                            listener.onError(-1, "video error");
                        }

                        // Left empty; onRewardArrived alone decides the reward.
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                            // The flag makes onRewardVerify and onVideoComplete fire at most once;
                            // an invalid reward leaves it unset, so a later close still reports a
                            // skip.
                            if (isRewardValid && !verified) {
                                verified = true;
                                listener.onRewardVerify();
                                // The app's ad code is sent as the reward tag.
                                listener.onVideoComplete(params.getAdCode());
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            skipped = true;
                            listener.onSkippedVideo();
                        }
                    });
                    ad.showRewardVideoAd(activity);
                }
            });
        }
    }

    private static final class FullScreenVideo extends Base implements VideoAdHandler {
        FullScreenVideo(AdRequestParams params, Activity activity) {
            super(params, activity);
        }

        /**
         * Setting the listener is what starts the load and show; there is no separate show call.
         */
        @Override
        public void setVideoListener(VideoAdListener listener) {
            showFullScreen((code, message) -> listener.onError(code, message),
                    new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        // completed comes from onVideoComplete, not from a reward callback, and
                        // decides whether a close counts as verified.
                        private boolean completed;
                        private boolean skipped;

                        @Override
                        public void onAdShow() {
                            listener.onAdShow(params.getAdCode());
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            listener.onAdVideoBarClick();
                        }

                        @Override
                        public void onAdClose() {
                            // For example, if the video plays to its end, close reports onVerify.
                            // If the user skips, close is silent because the skip was sent. If the
                            // user closes early otherwise, close reports a skip.
                            if (completed) {
                                listener.onVerify(params.getAdCode());
                            } else if (!skipped) {
                                listener.onSkippedVideo();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            completed = true;
                        }

                        @Override
                        public void onSkippedVideo() {
                            skipped = true;
                            listener.onSkippedVideo();
                        }
                    });
        }
    }

    /** An interaction ad: the SDK's new interstitial, a fullscreen ad closed by the user. */
    private static final class Interaction extends Base implements VideoAdShow, InteractionAd {
        Interaction(AdRequestParams params, Activity activity) {
            super(params, activity);
        }

        /**
         * Adapts VideoAdShow's listener: the close (onDismiss) is passed on as onVerify with the
         * app's ad code, whether or not the video was watched.
         */
        @Override
        public void show(ShowListener listener, long timeout) {
            load(new BannerAdLoader.BannerListener() {
                @Override
                public void onAdClicked() {
                    listener.onAdClicked();
                }

                @Override
                public void onAdShow() {
                    listener.onAdShow(params.getAdCode());
                }

                @Override
                public void onDismiss() {
                    listener.onVerify(params.getAdCode());
                }

                @Override
                public void onError(int code, String message) {
                    listener.onError(code, message);
                }
            });
        }

        @Override
        public void setListener(BannerAdLoader.BannerListener listener) {
            // As with show, handing over the listener starts the load and show at once.
            load(listener);
        }

        private void load(BannerAdLoader.BannerListener listener) {
            showFullScreen((code, message) -> listener.onError(code, message),
                    new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            listener.onAdShow();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            // A bar click is the only click this interaction listener reports, and
                            // it is passed on as onAdClicked.
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdClose() {
                            listener.onDismiss();
                        }

                        // Completion and skip are ignored; only the close ends the ad for this
                        // listener.
                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onSkippedVideo() {
                        }
                    });
        }
    }

    private static final class Banner extends Base implements BannerAd {
        /**
         * Kept so destroy can release it; null until a banner loads into a live page.
         */
        private TTNativeExpressAd ad;

        Banner(AdRequestParams params, Activity activity) {
            super(params, activity);
        }

        @Override
        public void show(ViewGroup container, BannerListener listener) {
            loader(activity).loadBannerExpressAd(expressSlot(params), new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // This loader, unlike the others, allows a null listener and checks it before
                    // every report.
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty list, or a page that finished during the load, counts as no banner;
                    // only the first one is used.
                    if (ads == null || ads.isEmpty() || gone()) {
                        if (listener != null) {
                            listener.onError(-1, "no banner ad");
                        }
                        return;
                    }
                    ad = ads.get(0);
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            if (listener != null) {
                                listener.onError(code, msg);
                            }
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            container.removeAllViews();
                            // The rendered view replaces whatever the container held.
                            container.addView(view);
                        }
                    });
                    ad.render();
                }
            });
        }

        @Override
        public void destroy() {
            // Releases the banner; does nothing if none loaded.
            if (ad != null) {
                ad.destroy();
            }
        }
    }
}
