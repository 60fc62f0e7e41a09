package oclgwkckf9.qcwgngrnyu0.cnpdfvx8.bxgpfhj9.fiuyrqfsi8.gdjgfkscvo8;

import android.os.Bundle;

import app.ads.model.bean.AdFullInfo;
import com.app.ads.core.page.reward.GiftRewardActivity;

/**
 * Popup a web page opens before it shows a video ad for coins: the reward ("preDesc number unit"),
 * the account line when visible, and an icon. It closes itself when the ad is due.
 */
public class CoinRewardActivity extends GiftRewardActivity {

    @Override
    protected boolean show(Bundle extras) {
        AdFullInfo info = extra(extras, AdFullInfo.class);
        if (info == null) {
            return false;
        }
        // Missing text info gives an empty title; only unit is checked for null.
        String title = info.textInfo == null ? ""
                : info.textInfo.preDesc + info.textInfo.number + (info.textInfo.unit == null ? "" : info.textInfo.unit);
        // The account line shows only when visible is exactly 1; otherwise detail is null.
        String detail = info.accountInfo != null && info.accountInfo.visible == 1 ? info.accountInfo.accountDesc : null;
        setContentView(buildPopup(this, info.icon == null ? null : info.icon.iconUrl, title, detail));
        // Without an ad config the close delay is 0.
        closeAfter(info.adConfig == null ? 0 : info.adConfig.time);
        return true;
    }
}
