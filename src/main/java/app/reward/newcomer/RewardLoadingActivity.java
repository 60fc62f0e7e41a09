/*
 * Handles the step between the reward dialog and the countdown page: it animates a progress bar,
 * shows a banner, and after 1.5 seconds shows a rewarded video. Ad outcomes arrive through the
 * lambda passed to RewardVideoManager or through the public onResultReceived and onSkipResult
 * entry points. All of them end up in submitReward, which on a reward fetches the amount with a
 * GET request. A positive amount opens CountdownRewardActivity with the formatted amount and a
 * placement tag as extras. Each ending reports to SplashGate through onPauseRefresh and finishes
 * this page.
 */
package app.reward.newcomer;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import annotation.AttributeAnnotation;

import app.ui.base.BaseActivity;
import com.drama.billionwatch.R;
import app.reward.checkin.gate.SplashGate;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.common.ToastHelper;
import app.common.ScaledNumberFormat;
import app.common.RequestBuilder;

import ad.RewardVideoManager;

import net.AdManager2;
import ad.service.HttpCallback;

import checkin.CheckInState;

import text.StringDecoder;

import ad.listener.RewardVideoAdapter;
import ad.listener.BannerAdapter;

import vch.qqf.common.QfqStatistics;

/**
 * 奖励加载页（进度条 → 激励视频 → 服务器下发金额 → 跳倒计时）
 *
 * 职责：
 * 1. 展示进度条（3 秒内从 0 走到 99）
 * 2. 延迟 1.5 秒拉起激励视频广告
 * 3. 广告回调后请求服务器获取奖励金额
 * 4. 携带金额和来源标记启动 CountdownRewardActivity
 */
public class RewardLoadingActivity extends BaseActivity {
    /**
     * Kept as a field so onDestroy can stop the animation along with its writes to the bar.
     */
    private ValueAnimator progressAnimator;
    private ProgressBar progressBar;
    /**
     * Current state from SplashGate; outside test mode its adTaskId selects the ad task.
     */
    private CheckInState userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        ValueAnimator animator = progressAnimator;
        if (animator != null) {
            // Null when initPage left early, which is why the check is needed.
            animator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initPage(@Nullable @AttributeAnnotation Bundle bundle) {
        this.userInfo = SplashGate.getInstance().getCurrentResult();
        if (this.userInfo == null) {
            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing or invalid state ends the flow with a true result, without animation,
            // banner or ad.
            exitFlow(true);
            return;
        }
        if (!this.userInfo.isValid()) {
            // 状态无效，直接结束
            exitFlow(true);
            return;
        }
        // 进度条：3 秒从 0 走到 99
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.progressBar.setMax(100);
        // The animation stops at 99 out of a max of 100, so the bar never shows full; it runs 3000
        // ms, easing in and out.
        this.progressAnimator = ValueAnimator.ofInt(0, 99);
        this.progressAnimator.setDuration(3000L);
        this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.progressAnimator.addUpdateListener(animation -> onProgressAnimated(animation));
        this.progressAnimator.start();

        // The banner is shown for the current state while the progress runs; the rewarded video
        // follows 1.5 s later from the delayed post below.
        SplashGate.getInstance().showBanner(this.userInfo);

        // 延迟 1.5 秒拉起激励视频
        handler.postDelayed(() -> showRewardAd(), 1500L);
    }

    /**
     * 在 ValueAnimator update 回调里把进度写到 ProgressBar。
     */
    private void onProgressAnimated(ValueAnimator animation) {
        setProgressValue((Integer) animation.getAnimatedValue());
    }

    /** 只在数值不同时才调用 setProgress */
    private void setProgressValue(int progress) {
        // The update listener fires on every animation frame, often with the same integer, so
        // repeated values are skipped.
        if (this.progressBar.getProgress() != progress) {
            this.progressBar.setProgress(progress);
        }
    }

    /**
     * 拉起激励视频。完成回调到 onAdRewarded → submitReward(true, ...)。
     */
    private void showRewardAd() {
        RewardVideoManager manager = RewardVideoManager.getInstance();
        Activity activity = this.activityRef.get();
        // In test mode the task id is replaced with -1. The three strings are decoded constants,
        // and the lambda passed here calls onAdRewarded.
        manager.showRewardVideo(activity, RewardVideoManager.getInstance().isTestMode() ? -1 : this.userInfo.adTaskId, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, () -> onAdRewarded(), new RewardVideoAdapter(this), new BannerAdapter(this));
    }

    private void onAdRewarded() {
        submitReward(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onAdSkipped(boolean closedByUser) {
        // closedByUser is not read; this path always submits as rewarded, with its own decoded
        // tag.
        submitReward(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void handleAdResult(boolean rewarded, String placementTag) {
        // The rewarded flag is passed on, but a decoded constant is sent as the tag instead of
        // placementTag.
        submitReward(rewarded, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 奖励发放：成功则请求奖励金额并启动倒计时页；失败提示后退出。
     * @param rewarded true=广告完成；false=广告失败
     * @param placementTag 来源标记，透传给 CountdownRewardActivity
     */
    private void submitReward(boolean rewarded, String placementTag) {
        if (rewarded) {
            if (!RewardVideoManager.getInstance().isTestMode()) {
                // Preloading is skipped in test mode.
                AdManager2.getInstance().preload(this.activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The session's refer id becomes part of the request path.
            String referId = AdManager2.getSession().getReferId();
            RequestBuilder.createGetWithPath(referId, StringDecoder.decode(new byte[]{}, new byte[]{})).send(new HttpCallback.JsonCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() { return JSONObject.class; }

                @Override
                public void onSuccess(JSONObject result) {
                    // The response can arrive after the page has closed; returning here stops it
                    // from opening the countdown page or reporting again.
                    if (RewardLoadingActivity.this.isFinishingOrDestroyed()) {
                        return;
                    }
                    int amount = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // optInt returns 0 for a missing or non-numeric key, so the second key is
                    // tried. For example, first key absent and second 50 gives 50; both absent
                    // gives 0 and the failure branch.
                    if (amount <= 0) amount = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (amount <= 0) {
                        ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        SplashGate.getInstance().onPauseRefresh(false);
                    } else {
                        // The raw int is formatted before it goes into the extra, which
                        // CountdownRewardActivity reads back as a string.
                        RewardLoadingActivity.this.startActivity(new Intent((Context) RewardLoadingActivity.getActivityRef(RewardLoadingActivity.this).get(), CountdownRewardActivity.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), ScaledNumberFormat.formatScaledNoSuffix(amount)).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), placementTag));
                        // A statistics event carrying the raw amount, a stored boolean read with
                        // default true, and a decoded constant.
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount).params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                        SplashGate.getInstance().onPauseRefresh(true);
                    }
                    // Reached in both branches, so this page closes after any response handled
                    // while it was still active.
                    RewardLoadingActivity.this.finish();
                }

                @Override
                public void onFailure(int errCode, String errMsg, JSONObject errObj) {
                    // Shows the server message when it is non-empty, otherwise a decoded fallback.
                    ToastHelper.showShort(TextUtils.isEmpty(errMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errMsg);
                    SplashGate.getInstance().onPauseRefresh(false);
                    RewardLoadingActivity.this.finish();
                }
            });
        } else {
            // Reached only when rewarded is false, which in this class can come only from
            // handleAdResult.
            ToastHelper.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitFlow(false);
        }
    }

    /** 通知流程结果后结束页面 */
    private void exitFlow(boolean success) {
        SplashGate.getInstance().onPauseRefresh(success);
        finish();
    }

    /**
     * Raw type; onSuccess casts its referent to Context.
     */
    public static WeakReference getActivityRef(RewardLoadingActivity self) {
        return self.activityRef;
    }

    public static boolean isActivityActive(RewardLoadingActivity self) {
        // Returns isFinishingOrDestroyed, so true means the page is ending.
        return self.isFinishingOrDestroyed();
    }

    /**
     * Public entry for outcomes delivered from outside this class; forwards to handleAdResult.
     */
    public void onResultReceived(boolean rewarded, String placementTag) {
        handleAdResult(rewarded, placementTag);
    }

    /**
     * Forwards to onAdSkipped, which submits every skip as a reward.
     */
    public void onSkipResult(boolean closedByUser) {
        onAdSkipped(closedByUser);
    }
}
