// Stand-in for the vivo ad SDK's reward video listener (under the package the app's code names).
package rewardvideo;

import adsdk.AdError;

public interface RewardVideoListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();

    void onError(AdError error);
}
