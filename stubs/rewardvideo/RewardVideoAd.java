// Stand-in for the vivo ad SDK's reward video: load() reports ready; show() reports shown, reward verified,
// closed. Price: 0.
package rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adsdk.AdSpec;

public class RewardVideoAd {
    private final RewardVideoListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RewardVideoAd(Activity activity, AdSpec spec, RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        main.post(listener::onAdReady);
    }

    public void show(Activity activity) {
        main.post(listener::onAdShow);
        main.post(listener::onRewardVerify);
        main.post(listener::onAdClose);
    }

    public int getPrice() {
        return 0;
    }
}
