package ads.risk;

import app.sdk.core.ads.ui.launch.AdContract;

/** Hands risk control to the ad SDK, which then hands out no more ads in this process. */
public class SplashRiskManager implements RiskController {
    @Override
    public void onRiskTriggered(boolean showExitNow, String tag, String message) {
        // All three arguments pass to the SDK's user manager unchanged and in the same order.
        AdContract.UserManager.getInstance().onRiskTriggered(showExitNow, tag, message);
    }
}
