/*
 * Bridges the SDK's interaction-ad request listener to AdHelper.ResultCallback, and
 * AdHelper.showAdWithCallback creates it for adType 3. Click, show, skip, error and response
 * events go to the static helpers of RewardAdListenerAdapter, with this adapter passed in. Only
 * onResult calls the callback here.
 */
package ad.reward;

import adsdk.AdListeners;
import adsdk.RewardAdListenerAdapter;

/**
 * 用于监听「插屏广告」事件的适配器。
 *
 * <p>点击 / 展示 / 跳过 / 错误 / 响应回调交给默认实现，最终结果交给
 * {@link AdHelper.ResultCallback}（只关心成功 / 失败）。</p>
 */
public final class AdClickAdapter implements AdListeners.AdRequestHelper {

    /**
     * May be null, and then results are dropped.
     */
    public final AdHelper.ResultCallback callback;

    public AdClickAdapter(AdHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        // 点击事件，交给默认实现
        RewardAdListenerAdapter.onAdClicked(this);
    }

    @Override
    public void onAdShow() {
        // 展示事件，交给默认实现
        RewardAdListenerAdapter.onAdShow(this);
    }

    @Override
    public void onSkip() {
        // 跳过事件，交给默认实现
        RewardAdListenerAdapter.onSkip(this);
    }

    @Override
    public void onError(int code, String msg) {
        // 错误事件，交给默认实现
        RewardAdListenerAdapter.onError(this, code, msg);
    }

    @Override
    public void onResponse(boolean rewardValid, String msg) {
        // 响应事件，交给默认实现
        RewardAdListenerAdapter.onResponse(this, rewardValid, msg);
    }

    /**
     * Goes through dispatchSimpleResult, so the caller always gets a null message from this path.
     */
    @Override
    public final void onResult(boolean rewardValid) {
        // 结果统一走通用分发
        AdHelper.dispatchSimpleResult(callback, rewardValid);
    }
}
