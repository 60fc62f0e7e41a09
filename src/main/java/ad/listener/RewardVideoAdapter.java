/*
 * Adapts video ad callbacks for a RewardLoadingActivity. The load outcome and message go straight
 * to the activity's onResultReceived. Bar clicks, reward verification, show and skip events go to
 * VideoAdListenerAdapter's static handlers, each with this adapter as the first argument.
 */
package ad.listener;

import app.reward.newcomer.RewardLoadingActivity;

import callback.AdListener2;
import callback.VideoAdListenerAdapter;

/**
 * RewardVideoAdapter 视频广告监听适配器
 * 将 AdListener2 回调转发到 RewardLoadingActivity
 */
public final class RewardVideoAdapter implements AdListener2.VideoListener {
    public final RewardLoadingActivity delegate;

    public RewardVideoAdapter(RewardLoadingActivity activity) {
        this.delegate = activity;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdListenerAdapter.onVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean loaded, String msg) {
        // Neither value is checked or altered on the way.
        delegate.onResultReceived(loaded, msg);
    }

    @Override
    public void onRewardVerify() {
        VideoAdListenerAdapter.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String msg) {
        VideoAdListenerAdapter.onVideoShow(this, msg);
    }

    @Override
    public void onVideoSkip() {
        VideoAdListenerAdapter.onVideoSkip(this);
    }
}
