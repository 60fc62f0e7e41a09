/*
 * Hands out ad handles that load nothing until used: each public loader first checks the request
 * and page with usable and returns null if they fail, otherwise a lambda or anonymous object that
 * calls AdLoaderFacade only when its listener is given. The facade's two-valued VideoCallback
 * (skip, or a success flag with a message) is turned into the richer event sequence each handle's
 * listener expects, in a fixed order. The class holds no state, so the shared instance and the
 * handles it makes can be used from anywhere.
 */
package ads;

import android.app.Activity;

import ad.nativeview.VideoCallback;
import adloader.InteractionAd;
import app.ads.core.facade.AdLoaderFacade;
import app.ads.model.AdRequestParams;

/**
 * The ads a web page can ask for, each as a handle that loads and shows when its listener is set:
 * reward video, fullscreen video, interstitial and interaction (popup) ads, all through
 * {@link AdLoaderFacade}. A missing activity or ad code gives no handle (null).
 */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public VideoAdHandler loadVideoAd(AdRequestParams request, Activity activity) {
        // Callers must null-check the result: a finishing page or an empty ad code gives no
        // handle.
        if (!usable(request, activity)) {
            return null;
        }
        // The lambda is setListener, so every call of it starts a fresh reward video load for that
        // listener.
        return listener -> AdLoaderFacade.loadRewardedVideoByCode(activity, request.getAdCode(), video(listener));
    }

    /** The fullscreen (express) video, the fallback of the reward video. */
    public VideoAdHandler loadExpressVideoAd(AdRequestParams request, Activity activity) {
        if (!usable(request, activity)) {
            return null;
        }
        return listener -> AdLoaderFacade.loadFullScreenVideoByCode(activity, request.getAdCode(), video(listener));
    }

    public AdResponse loadInterstitialAd(AdRequestParams request, Activity activity) {
        if (!usable(request, activity)) {
            return null;
        }
        // The interstitial is the fullscreen video loader; a successful response reports show and
        // complete together, both with the facade's message, and a failure becomes error code -1.
        return listener -> AdLoaderFacade.loadFullScreenVideoByCode(activity, request.getAdCode(), new VideoCallback() {
            @Override
            public void onVideoSkip() {
                listener.onSkippedVideo();
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    listener.onAdShow(msg);
                    listener.onAdComplete(msg);
                } else {
                    listener.onError(-1, msg);
                }
            }
        });
    }

    /** The popup ad shown when the interstitial fails; completing means it was shown and closed. */
    public AdResponse loadFeedAd(AdRequestParams request, Activity activity) {
        if (!usable(request, activity)) {
            return null;
        }
        // The ad code stands in as the id for both show and complete, and completion is fired on
        // dismiss, so a page hears complete only after the popup closed.
        return listener -> AdLoaderFacade.loadInteractionAdWithFlag(activity, request.getInteractionType(),
                request.getAdCode(), false, new InteractionAd.InteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow(request.getAdCode());
                    }

                    @Override
                    public void onAdClicked() {
                        listener.onAdVideoBarClick();
                    }

                    @Override
                    public void onDismiss() {
                        listener.onAdComplete(request.getAdCode());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        listener.onError(code, msg);
                    }
                });
    }

    public InteractionAd loadInteractionAd(AdRequestParams request, Activity activity) {
        if (!usable(request, activity)) {
            return null;
        }
        // The caller's interaction listener goes to the facade unchanged, so it hears the facade's
        // own events.
        return listener -> AdLoaderFacade.loadInteractionAdWithFlag(activity, request.getInteractionType(),
                request.getAdCode(), false, listener);
    }

    /** The second try after an interaction ad failed: the same ad code asked for again. */
    public InteractionAd loadFallbackInteractionAd(AdRequestParams request, Activity activity) {
        // Gets the same null rules as loadInteractionAd, since it is that call.
        return loadInteractionAd(request, activity);
    }

    /** The waterfall's fetcher of a page's reward and fallback videos. */
    public AdChannelManager getChannelManager(Activity activity) {
        // No usable check here: a null or finishing activity still gives a manager, and each call
        // makes a new one.
        return new AdChannelManager(activity);
    }

    /** The waterfall's fallback: the fullscreen video of the request's code. */
    public ads.api.VideoAdHandler createVideoAdHandler(AdRequestParams request, Activity activity) {
        if (!usable(request, activity)) {
            return null;
        }
        // show and showVideo load the same way; every call starts a new fullscreen load.
        return new ads.api.VideoAdHandler() {
            @Override
            public void show(VideoAdListener listener) {
                showVideo(listener, false);
            }

            @Override
            public void showVideo(VideoAdListener listener, boolean showBar) {
                AdLoaderFacade.loadFullScreenVideoByCode(activity, request.getAdCode(), new VideoCallback() {
                    @Override
                    public void onVideoSkip() {
                        listener.onSkippedVideo();
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        // A success is reported as show, video end, then close with the ad code,
                        // so the waterfall's close handler runs last.
                        if (success) {
                            listener.onAdShow(msg);
                            listener.onVideoEnd(msg);
                            listener.onAdClose(request.getAdCode());
                        } else {
                            listener.onError(-1, msg);
                        }
                    }
                });
            }
        };
    }

    /** The waterfall's first choice: the reward video of the request's code. */
    public InterstitialAd createInterstitialAd(AdRequestParams request, Activity activity) {
        if (!usable(request, activity)) {
            return null;
        }
        // The reward is verified on any successful response of the reward loader, between show and
        // close.
        return (listener, keepRef) -> AdLoaderFacade.loadRewardedVideoByCode(activity, request.getAdCode(), new VideoCallback() {
            @Override
            public void onVideoSkip() {
                listener.onSkippedVideo();
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    listener.onAdShow(msg);
                    listener.onRewardVerify();
                    listener.onAdClose(request.getAdCode());
                } else {
                    listener.onError(-1, msg);
                }
            }
        });
    }

    /**
     * For example a request with ad code "" fails here even with a live page, as does one whose
     * page is finishing.
     */
    private static boolean usable(AdRequestParams request, Activity activity) {
        return request != null && activity != null && !activity.isFinishing()
                && request.getAdCode() != null && !request.getAdCode().isEmpty();
    }

    /**
     * Shared by the two VideoAdHandler loaders: success fires show, complete and close in that
     * order, all with the facade's message.
     */
    private static VideoCallback video(VideoAdHandler.VideoAdListener listener) {
        return new VideoCallback() {
            @Override
            public void onVideoSkip() {
                listener.onSkippedVideo();
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    listener.onAdShow(msg);
                    listener.onAdComplete(msg);
                    listener.onAdClose(msg);
                } else {
                    listener.onError(-1, msg);
                }
            }
        };
    }
}
