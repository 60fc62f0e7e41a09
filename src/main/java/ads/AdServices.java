package ads;

import android.app.Activity;

import ad.reward.AdHelper;
import app.reward.AdDialogConfig;
import app.support.AdSwitch;
import service.AdManager2;

/** The home page's ad services: the ads switch, the account's ad settings and the popups. */
public final class AdServices {

    /**
     * All three are created eagerly when the class loads. Config and RewardHelper hold no state of
     * their own.
     */
    private static final AdServices INSTANCE = new AdServices();
    private static final Config CONFIG = new Config();
    private static final RewardHelper REWARD_HELPER = new RewardHelper();

    public interface PopupCallback {
        void onResult(boolean showed);
    }

    public static AdServices getInstance() {
        return INSTANCE;
    }

    public static Config getConfig() {
        return CONFIG;
    }

    /**
     * Not held here: every call asks AdManager2 again.
     */
    public static AdManager2.ConfigManager getConfigManager() {
        return AdManager2.getConfigManager();
    }

    public static RewardHelper getRewardHelper() {
        return REWARD_HELPER;
    }

    /** Shows the interaction ad of the config's code as a popup; the callback learns if it showed. */
    public void showPopup(AdDialogConfig config, PopupCallback callback) {
        // The callback must be non-null. It gets only AdHelper's success flag; the message is
        // dropped.
        AdHelper.getInstance().showAdWithCallback(config.getActivity(),
                (success, msg) -> callback.onResult(success), 3, null, null, config.getPrimaryText());
    }

    public static final class Config {
        /** Whether ads are on (off for ad-free members). */
        public boolean isEnabled() {
            // The switch is read on every call, so no value is cached here.
            return AdSwitch.isEnabled();
        }
    }

    public static final class RewardHelper {
        /** The interaction ad shown when the user comes back to the home page. */
        public void showBackPopup(Activity activity, String adCode) {
            // No callback is passed, so the caller never learns whether the popup showed.
            AdHelper.getInstance().showAdWithCallback(activity, null, 3, null, null, adCode);
        }
    }
}
