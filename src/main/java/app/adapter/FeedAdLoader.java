package app.adapter;

import android.app.Activity;

import ad.nativeview.NamedVideoCallback;
import adsdk.mix.api.data.model.AdItem;
import app.ads.core.facade.AdLoaderFacade;

/**
 * The mix video: the reward video of one ad code, and when it cannot be had the fullscreen video
 * of the other.
 */
public class FeedAdLoader {
    private final Activity activity;
    private final String adCode;
    private final String fullScreenAdCode;

    /** The mix video's events; closing the ad is its success. */
    public interface FeedListener {
        void onAdShow(String adCodeId);

        void onSkippedVideo();

        void onClick();

        void onAdClose(AdItem adItem);

        void onError(int code, String msg);
    }

    public FeedAdLoader(Activity activity, String adCode, String fullScreenAdCode) {
        this.activity = activity;
        this.adCode = adCode;
        this.fullScreenAdCode = fullScreenAdCode;
    }

    /** Plays the reward video, else the fullscreen one. autoCache: keep a next one loaded. */
    public void loadFeedAd(FeedListener listener, boolean autoCache) {
        // If the reward video fails before it shows, the fullscreen video of the other code plays
        // with the same listener. That fallback has none of its own, so its failure ends in
        // onError.
        AdLoaderFacade.loadRewardedVideoByCode(activity, adCode, new Callback(listener, adCode, () ->
                AdLoaderFacade.loadFullScreenVideoByCode(activity, fullScreenAdCode,
                        new Callback(listener, fullScreenAdCode, null))));
        if (autoCache) {
            // Only the reward code is preloaded, never the fullscreen one. The preload starts
            // right after the load, not after it ends.
            AdLoaderFacade.preloadVideo(activity, adCode, true);
        }
    }

    private static final class Callback implements NamedVideoCallback {
        private final FeedListener listener;
        private final String code;
        private final Runnable fallback;
        /**
         * Once an ad has shown, a failure is reported instead of starting the fallback, so the
         * user never gets two videos.
         */
        private boolean shown;

        Callback(FeedListener listener, String code, Runnable fallback) {
            this.listener = listener;
            this.code = code;
            this.fallback = fallback;
        }

        @Override
        public void onVideoShow(String channelAdId) {
            shown = true;
            listener.onAdShow(channelAdId);
        }

        @Override
        public void onVideoSkip() {
            listener.onSkippedVideo();
        }

        @Override
        public void onResponse(boolean success, String msg) {
            if (success) {
                // The AdItem carries the code that actually played, which is the fullscreen code
                // after a fallback.
                listener.onAdClose(new AdItem(code));
            } else if (!shown && fallback != null) {
                fallback.run();
            } else {
                // The SDK gives only a message here, so the code is always -1.
                listener.onError(-1, msg);
            }
        }
    }
}
