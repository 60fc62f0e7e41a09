package ad.pack;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads.model.bean.AdDialogInfo;
import com.app.ads.core.page.reward.GiftRewardActivity;

/**
 * Reward popup a web page opens: title, the reward ("rewardCount rewardUnit") or its description,
 * and the icon.
 */
public class RewardPopupActivity extends GiftRewardActivity {

    @Override
    protected boolean show(Bundle extras) {
        AdDialogInfo info = extra(extras, AdDialogInfo.class);
        if (info == null) {
            // Without info in the extras nothing is built.
            return false;
        }
        // An empty count falls back to the description. Otherwise the unit is appended directly,
        // so "100" and "coins" give "100coins".
        String reward = TextUtils.isEmpty(info.rewardCount) ? info.desc
                : info.rewardCount + (info.rewardUnit == null ? "" : info.rewardUnit);
        setContentView(buildPopup(this, info.iconUrl, info.title, reward));
        return true;
    }
}
