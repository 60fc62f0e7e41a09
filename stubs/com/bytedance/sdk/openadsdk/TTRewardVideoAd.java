// Stand-in for the Pangle ad SDK's reward video: showing it reports shown, completed, reward verified, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/**
 * Showing plays nothing in this stub; it posts shown, completed, reward verified and closed one
 * after another, with the reward always marked valid and taken from the slot's mediation options.
 */
public class TTRewardVideoAd {
    private final AdSlot slot;
    private final MediationRewardManager manager;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
        this.manager = new MediationRewardManager(slot.codeId);
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        MediationAdSlot options = slot.getMediationAdSlot();
        int amount = options == null ? 0 : options.getRewardAmount();
        String name = options == null ? null : options.getRewardName();
        Placeholder.post(l::onAdShow);
        Placeholder.post(l::onVideoComplete);
        Placeholder.post(() -> l.onRewardVerify(true, amount, name, 0, null));
        Placeholder.post(() -> l.onRewardArrived(true, 0, new Bundle()));
        Placeholder.post(l::onAdClose);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
