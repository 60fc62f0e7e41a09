/*
 * Shows the configured reward-video tip as a long Toast on the given activity.
 */
package helper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import network.ServiceRegistry;

/** The tip shown while a reward video plays, when the app config turns it on ("showRewardVideoTips", "rewardVideoTips"). */
public final class AdRequestHelper {
    private static final AdRequestHelper INSTANCE = new AdRequestHelper();

    public static AdRequestHelper getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        // Each call registers a new listener. optString returns "" for a missing key, so the toast
        // needs the flag to be exactly "1" and the tip to be non-empty. isFinishing is checked
        // when the listener runs.
        ServiceRegistry.config().addConfigListener(config -> {
            String tips = config == null ? null : config.optString("rewardVideoTips");
            if (config != null && "1".equals(config.optString("showRewardVideoTips")) && !TextUtils.isEmpty(tips)
                    && !activity.isFinishing()) {
                Toast.makeText(activity, tips, Toast.LENGTH_LONG).show();
            }
        });
    }
}
