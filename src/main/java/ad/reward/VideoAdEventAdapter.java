/*
 * Bridges the SDK video-ad listener to AdHelper.ResultCallback, and AdHelper.showAdWithCallback
 * creates it for any adType other than 2, 3 and -1, the rewarded video. Bar-click, show, skip and
 * reward-verify events go to VideoAdListenerAdapter's static helpers. onResponse alone calls the
 * callback.
 */
package ad.reward;

import adsdk.AdListeners;
import adsdk.VideoAdListenerAdapter;

/**
 * 用于监听「激励视频广告」事件的适配器。
 *
 * <p>该类将最终结果转发给 {@link AdHelper.ResultCallback}，
 * 方便调用方只需关心最简单的「成功 / 失败」二元结果。</p>
 */
public final class VideoAdEventAdapter implements AdListeners.VideoAdListener {

    public final AdHelper.ResultCallback callback;

    public VideoAdEventAdapter(AdHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdVideoBarClick() {
        // 点击事件，交给默认实现
        VideoAdListenerAdapter.onAdVideoBarClick(this);
    }

    @Override
    public void onVideoShow(String msg) {
        // 展示事件，交给默认实现
        VideoAdListenerAdapter.onVideoShow(this, msg);
    }

    @Override
    public void onVideoSkip() {
        // 跳过事件，交给默认实现
        VideoAdListenerAdapter.onVideoSkip(this);
    }

    @Override
    public void onRewardVerify() {
        // 奖励验证事件，交给默认实现；结果由 onResponse 分发
        VideoAdListenerAdapter.onRewardVerify(this);
    }

    @Override
    public final void onResponse(boolean rewardValid, String msg) {
        // Passes rewardValid and msg unchanged; a null callback means nothing is reported.
        AdHelper.dispatchResultAndLog(callback, rewardValid, msg);
    }



}
