/*
 * Adapts video ad callbacks for a CountdownTask. The response outcome and message go directly to
 * the task's onCloseAction. Bar clicks, reward verification, video show and skip events go to
 * VideoAdListenerAdapter's static handlers, with this adapter as the first argument.
 */
package ad.listener;

import app.reward.newcomer.CountdownTask;

import callback.AdListener2;
import callback.VideoAdListenerAdapter;

/**
 * 结果回调适配器
 * 将 VideoListener 回调转发到 CountdownTask
 */
public final class ResultCallback implements AdListener2.VideoListener {
    public final CountdownTask delegate;

    public ResultCallback(CountdownTask task) {
        this.delegate = task;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoAdListenerAdapter.onVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // Both values pass through unchanged.
        delegate.onCloseAction(success, message);
    }

    @Override
    public void onRewardVerify() {
        VideoAdListenerAdapter.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String data) {
        VideoAdListenerAdapter.onVideoShow(this, data);
    }

    @Override
    public void onVideoSkip() {
        VideoAdListenerAdapter.onVideoSkip(this);
    }
}
