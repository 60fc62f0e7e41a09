/*
 * Routes ad interaction callbacks for a RewardLoadingActivity. Clicks, shows, errors, responses
 * and skips go to RewardAdListenerAdapter's static method for the same event, with this adapter
 * passed first. Only a change in whether skipping is allowed goes straight to the activity.
 */
package ad.listener;

import app.reward.newcomer.RewardLoadingActivity;

import callback.AdListener2;
import callback.RewardAdListenerAdapter;

/**
 * BannerAdapter 广告交互监听适配器
 * 将 AdInteractionListener 回调转发到 RewardLoadingActivity
 */
public final class BannerAdapter implements AdListener2.AdInteractionListener {
    public final RewardLoadingActivity delegate;

    public BannerAdapter(RewardLoadingActivity activity) {
        this.delegate = activity;
    }

    @Override
    public void onAdClicked() {
        RewardAdListenerAdapter.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        RewardAdListenerAdapter.onAdShow(this);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        RewardAdListenerAdapter.onError(this, errorCode, errorMsg);
    }

    @Override
    public void onResponse(boolean loaded, String message) {
        RewardAdListenerAdapter.onResponse(this, loaded, message);
    }

    @Override
    public void onSkip() {
        RewardAdListenerAdapter.onSkip(this);
    }

    @Override
    public final void onSkipChanged(boolean allowSkip) {
        // The flag reaches onSkipResult unchanged, with no check or conversion.
        delegate.onSkipResult(allowSkip);
    }
}
