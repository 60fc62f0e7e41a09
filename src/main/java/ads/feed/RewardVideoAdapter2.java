package ads.feed;

import android.app.Activity;

import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;

/** The reward video of the platform's second channel: the same SDK video as RewardVideoAdapter. */
public class RewardVideoAdapter2 extends RewardVideoAdapter {

    /**
     * Behaves exactly as RewardVideoAdapter; only the type differs.
     */
    public RewardVideoAdapter2(AdRequestParams params, AdInfo adSource, Activity context) {
        super(params, adSource, context);
    }
}
