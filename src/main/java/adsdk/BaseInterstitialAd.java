package adsdk;

import ad.reward.AdHelper;
import app.reward.AdDialogConfig;

/** The interaction ad of a dialog, by the ad code in its config. */
public class BaseInterstitialAd {

    /** Shows the interaction ad of config's ad code; the callback gets whether it was shown. */
    public void requestAd(AdDialogConfig config, AdHelper.ResultCallback callback) {
        // Only the activity and the primary text come from config; 3 and the two nulls are passed
        // as they stand. A null config throws.
        AdHelper.getInstance().showAdWithCallback(config.getActivity(), callback, 3, null, null, config.getPrimaryText());
    }
}
