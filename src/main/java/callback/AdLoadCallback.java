package callback;

import ad.reward.AdHelper;
import app.drama.module.mission.ui.SignInRewardActivity;

/** Closes the sign-in reward page once its interaction ad has ended, shown or not. */
public class AdLoadCallback implements AdHelper.ResultCallback {
    private final SignInRewardActivity activity;

    public AdLoadCallback(SignInRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String msg) {
        // The page is dismissed on failure as well; msg is dropped.
        activity.dismiss(success);
    }
}
