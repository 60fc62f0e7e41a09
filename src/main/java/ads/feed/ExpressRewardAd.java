/*
 * Loads a reward video from the ad SDK by the source's ad id and passes its playback events to a
 * VideoAdListener. showVideo checks the page and source, builds an ad slot and starts the load.
 * Only once the video is cached does it attach the interaction listener and show it on the same
 * activity. Load errors, playback errors and a missing page all reach the listener's onError.
 */
package ads.feed;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.api.VideoAdHandler;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;

/** The SDK's express reward video of the source's ad id, shown for a video listener. */
public class ExpressRewardAd extends BaseAd implements VideoAdHandler {

    public ExpressRewardAd(AdRequestParams params, AdInfo source, Activity activity) {
        super(params, source, activity, false);
    }

    @Override
    public void show(VideoAdListener listener) {
        showVideo(listener, true);
    }

    @Override
    public void showVideo(VideoAdListener listener, boolean showBar) {
        Activity activity = getActivity();
        // A finishing or absent activity, or no source, ends at once with code -1, so no load
        // starts on a page that cannot host the video.
        if (activity == null || activity.isFinishing() || getSource() == null) {
            listener.onError(-1, "no page or ad");
            return;
        }
        // Captured once so that every later event (show, close, end) reports the same id.
        String adId = getSource().getAdId();
        // Asks for a 1080x1920 image size and takes the orientation from taskInfo.
        AdSlot slot = new AdSlot.Builder().setCodeId(adId).setImageAcceptedSize(1080, 1920)
                .setOrientation(taskInfo.getOrientation()).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            // Nothing happens on load, because showing waits for the cached callback that carries
            // the ad.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // The listener is set before showRewardVideoAd below, so the first onAdShow is not
                // missed.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow(adId);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onAdVideoBarClick();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onAdClose(adId);
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onVideoEnd(adId);
                    }

                    @Override
                    public void onVideoError() {
                        // The SDK's video error carries no code, so it reuses -1 like the page
                        // check.
                        listener.onError(-1, "video error");
                    }

                    // The reward callbacks here and in onRewardArrived are empty, so the listener
                    // hears no reward event.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        listener.onSkippedVideo();
                    }
                });
                ad.showRewardVideoAd(activity);
            }
        });
    }
}
