package callback;

import ad.reward.AdHelper;
import app.dialog.adtips.AdTipsActivity;

/** Hands the result of the "more videos" reward ad back to the ad tips page. */
public class EventReporter implements AdHelper.ResultCallback {
    private final AdTipsActivity activity;

    public EventReporter(AdTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg) {
        // Both outcomes go to the page unchanged; the page decides what a failure means.
        activity.onAdResult(success, msg);
    }
}
