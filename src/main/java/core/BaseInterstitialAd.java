/*
 * Loads a reward-dialog ad through FeedAdLoader, using the config's primary and secondary texts,
 * and relays the loader's events to the video listener. Every attempt ends in exactly one
 * onResponse: false when there is no activity or the load fails, true once the ad closes.
 */
package core;

import adsdk.mix.api.data.model.AdItem;
import app.adapter.FeedAdLoader;
import app.reward.AdDialogConfig;
import listener.AdListener2;

/** The mix video of a reward dialog: the reward video of the primary code, else the fullscreen video of the secondary. */
public class BaseInterstitialAd {

    public void loadAd(AdDialogConfig config, AdListener2.VideoListener listener) {
        // Without an activity, nothing is loaded. The listener gets a failure at once, with no
        // message.
        if (config.getActivity() == null) {
            listener.onResponse(false, null);
            return;
        }
        new FeedAdLoader(config.getActivity(), config.getPrimaryText(), config.getSecondaryText())
                .loadFeedAd(new FeedAdLoader.FeedListener() {
                    @Override
                    public void onAdShow(String adCodeId) {
                        listener.onVideoShow(adCodeId);
                    }

                    @Override
                    public void onSkippedVideo() {
                        listener.onVideoSkip();
                    }

                    @Override
                    public void onClick() {
                        listener.onAdVideoBarClick();
                    }

                    @Override
                    public void onAdClose(AdItem adItem) {
                        // The reward is confirmed before the success response, so the listener
                        // records it first; the second argument is the ad code actually shown.
                        listener.onRewardVerify();
                        listener.onResponse(true, adItem.getRealShowAdCodeId());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the second argument carries the error message instead of an
                        // ad code.
                        listener.onResponse(false, msg);
                    }
                }, false);
    }
}
