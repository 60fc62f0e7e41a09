/*
 * Adapts ad interaction events for a NewcomerRewardActivity. Clicks, shows, errors, responses and
 * skips each go to RewardAdListenerAdapter's static method for the same event, with this adapter
 * passed as the first argument. Only a change in whether skipping is allowed bypasses that class
 * and reaches the activity directly.
 */
package ad.listener;

import app.reward.newcomer.NewcomerRewardActivity;

import callback.AdListener2;
import callback.RewardAdListenerAdapter;

/**
 * ApiCallback 广告交互监听适配器
 * 将 AdInteractionListener 回调转发到 NewcomerRewardActivity
 */
public final class ApiCallback implements AdListener2.AdInteractionListener {
    /**
     * Final and set only by the constructor, so every event from this adapter concerns the same
     * activity.
     */
    public final NewcomerRewardActivity delegate;
    public ApiCallback(NewcomerRewardActivity activity) {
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
        // The allow-skip flag goes unchanged to the activity's dismissWith.
        delegate.dismissWith(allowSkip);
    }
}
