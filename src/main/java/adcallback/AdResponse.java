package adcallback;

import ad.reward.AdHelper;
import app.checkin.CheckinResultDialog;

/** Hands the result of the check-in result dialog's interstitial back to the dialog with its action. */
public class AdResponse implements AdHelper.ResultCallback {
    private final CheckinResultDialog dialog;
    private final String actionUrl;

    public AdResponse(CheckinResultDialog dialog, String actionUrl) {
        this.dialog = dialog;
        this.actionUrl = actionUrl;
    }

    @Override
    public void onResult(boolean success, String msg) {
        // The action URL kept at construction goes back with the result, so the dialog knows which
        // action to continue.
        dialog.onAdResult(actionUrl, success, msg);
    }
}
