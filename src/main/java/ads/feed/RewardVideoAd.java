/*
 * Wraps a rewarded video ad on top of BaseInterstitialAd, always passing true as the base's fourth
 * argument. It adapts the base class's VideoAdShow.ShowListener events onto the caller's
 * VideoAdHandler.VideoAdListener, forwarding each event only when that listener is non-null.
 * show(listener) is showVideo with showBar set to true.
 */
package ads.feed;

import android.app.Activity;

import java.util.Map;

import app.ads.PluginLoader;
import app.device.AdDispatcher;
import app.lifecycle.ActivityTracker;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import ads.api.VideoAdHandler;
import ads.api.VideoAdShow;
import text.StringDecoder;

/**
 * 激励视频广告包装类
 */
public class RewardVideoAd extends BaseInterstitialAd implements VideoAdHandler {

    public RewardVideoAd(AdRequestParams requestInfo, AdInfo adInfo, Activity activity) {
        super(requestInfo, adInfo, activity, true);
    }

    @Override
    public void show(final VideoAdHandler.VideoAdListener listener) {
        showVideo(listener, true);
    }

    @Override
    public void showVideo(final VideoAdHandler.VideoAdListener listener, boolean showBar) {
        showAdInternal(new VideoAdShow.ShowListener() {

            @Override
            public void onAdShow(String type) {
                // Before the caller hears of the show, the overlay is displayed and info is
                // collected from the top activity for this ad's platform. The counter is then
                // increased by 5, the same value getAdType returns.
                AdDispatcher.showOverlay();
                Map<String, Object> map = PluginLoader.collectActivityInfo(ActivityTracker.getInstance().getTopActivity(), adInfo.getPlatform());
                adInfo.collectInfo(map);
                AdDispatcher.increaseCounter(5);
                if (listener != null) {
                    listener.onAdShow(type);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    // A click is reported as a video bar click, not as a generic click.
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onVideoEnd(String type) {
                if (listener != null) {
                    listener.onVideoEnd(type);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    // Skips are forwarded as onSkippedVideo. The listener gets no reward-specific
                    // callback here beyond onVideoEnd.
                    listener.onSkippedVideo();
                }
            }
        }, showBar);
    }

    /**
     * Fixed identifiers: ad type 5 here and SDK type 1 below, whatever the request parameters.
     */
    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public int getSdkType() {
        return 1;
    }

    @Override
    public String getSourceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
