/*
 * AdCallback subtype that receives a loaded TTRewardVideoAd, or a failure code and message through
 * onRewardLoadFailed.
 */
package app.ads3;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoCallback extends AdCallback {
    void onRewardLoadFailed(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
