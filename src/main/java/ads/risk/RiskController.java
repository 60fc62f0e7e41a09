package ads.risk;

/** Told when the ad SDK's risk control fires for this device (tag, message, whether to exit now). */
public interface RiskController {
    /**
     * showExitNow comes first; both strings are of the same type, so swapping tag and message
     * still compiles.
     */
    void onRiskTriggered(boolean showExitNow, String tag, String message);
}
