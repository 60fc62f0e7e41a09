package callback;

import ad.reward.AdHelper;
import listener.StatusBarHelper;

/** Hands the result of a queued after-splash ad to the listener that queued it. */
public class AdConfigProvider implements AdHelper.ResultCallback {
    private final StatusBarHelper listener;

    public AdConfigProvider(StatusBarHelper listener) {
        this.listener = listener;
    }

    /**
     * Each result sends exactly one of the two calls; msg reaches the listener only on failure.
     */
    @Override
    public void onResult(boolean success, String msg) {
        if (success) {
            listener.onAdClosed(true);
        } else {
            listener.onAdError(false, msg);
        }
    }
}
