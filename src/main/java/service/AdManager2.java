package service;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Read on each call, so a change of server is seen at once.
     */
    public String getBaseUrl() {
        return ServerConfig.getInstance().getBaseUrl();
    }

    /** The page opener: this object, which also knows the server address. */
    public static AdManager2 getAdManager() {
        // The same singleton as getInstance, so page opening and the server address come from one
        // object.
        return INSTANCE;
    }

    /** The signed-in user's wallet and profile. */
    public static app.account.UserManager getUserManager() {
        // getSession and getLoginManager return this same UserManager instance.
        return app.account.UserManager.getInstance();
    }

    /** The session: whether a user is signed in. */
    public static app.account.UserManager getSession() {
        return app.account.UserManager.getInstance();
    }

    /** Opens the requested page in the app's browser. */
    public void openPage(android.app.Activity activity, web.WebConfig page) {
        // page must not be null; it opens in the activity given.
        page.open(activity);
    }

    /** Shows reward videos for the app's own reward pages. */
    public static AdLoader getAdLoader() {
        return AdLoader.INSTANCE;
    }

    /** Reward videos by the placement named in the dialog config. */
    public static final class AdLoader {
        static final AdLoader INSTANCE = new AdLoader();

        /** Shows the reward video of config's placement; the callback gets whether it was watched. */
        public void showRewardAd(app.reward.AdDialogConfig config, ad.reward.AdHelper.ResultCallback callback) {
            // config.getActivity() is the activity shown on. The placement goes in the slot paired
            // with type 0. Types 3 and 2 below use the last and the fifth slot.
            ad.reward.AdHelper.getInstance().showAdWithCallback(config.getActivity(), callback, 0,
                    config.getPrimaryText(), null, null);
        }

        /** Shows the interaction ad of config's placement; the callback gets whether it was shown. */
        public void loadAd(app.reward.AdDialogConfig config, ad.reward.AdHelper.ResultCallback callback) {
            // Same call as DialogManager.showInteractionDialog: type 3 with the placement last.
            ad.reward.AdHelper.getInstance().showAdWithCallback(config.getActivity(), callback, 3,
                    null, null, config.getPrimaryText());
        }
    }

    /** Whether a user is signed in: ads are only for signed-in users. */
    public static app.account.UserManager getLoginManager() {
        return app.account.UserManager.getInstance();
    }

    /** The web page opener: this object. */
    public static AdManager2 getWebNavigator() {
        return INSTANCE;
    }

    /** Opens the page in the app's browser. */
    public void openWeb(android.app.Activity activity, web.WebConfig page) {
        // Same as openPage: the page opens in the activity given.
        page.open(activity);
    }

    /** The account's settings ("afterSplashad", ...): the account answer of the server. */
    public static ConfigManager getConfigManager() {
        return ConfigManager.INSTANCE;
    }

    public static final class ConfigManager {
        static final ConfigManager INSTANCE = new ConfigManager();

        /** Requests the account; the callback gets its settings, or null when the request failed. */
        public void requestConfig(user.UserManager.Callback<org.json.JSONObject> callback) {
            // Goes through fetchUserConfig; the callback gets null when the request failed.
            user.UserManager.getInstance().fetchUserConfig(callback);
        }
    }

    /** Shows interaction and fullscreen ads as popups over a page. */
    public static DialogManager getDialogManager() {
        return DialogManager.INSTANCE;
    }

    public static final class DialogManager {
        static final DialogManager INSTANCE = new DialogManager();

        public void showInteractionDialog(app.reward.AdDialogConfig config, ad.reward.AdHelper.ResultCallback callback) {
            ad.reward.AdHelper.getInstance().showAdWithCallback(config.getActivity(), callback, 3,
                    null, null, config.getPrimaryText());
        }

        public void showFullscreenDialog(app.reward.AdDialogConfig config, ad.reward.AdHelper.ResultCallback callback) {
            // Type 2 takes the placement in the fifth argument, not the last.
            ad.reward.AdHelper.getInstance().showAdWithCallback(config.getActivity(), callback, 2,
                    null, config.getPrimaryText(), null);
        }
    }

    /**
     * Shows an interaction or fullscreen ad while the home page starts and tells the splash
     * manager's listeners: started once shown, else the error.
     */
    public static AdDisplay getAdDisplay() {
        return AdDisplay.INSTANCE;
    }

    public static final class AdDisplay {
        static final AdDisplay INSTANCE = new AdDisplay();

        public void showInteraction(android.app.Activity activity, String adCode) {
            // For type 3 the ad code goes last; showFullscreen passes it fifth for type 2.
            ad.reward.AdHelper.getInstance().showAdWithCallback(activity, AdDisplay::report, 3, null, null, adCode);
        }

        public void showFullscreen(android.app.Activity activity, String adCode) {
            ad.reward.AdHelper.getInstance().showAdWithCallback(activity, AdDisplay::report, 2, null, adCode, null);
        }

        private static void report(boolean shown, String msg) {
            if (shown) {
                // A shown ad reports its start with 1. Otherwise the end is reported as failed,
                // with "" in place of a null message.
                app.client.core.splash.SplashManager.getInstance().notifyAdStart(1);
            } else {
                app.client.core.splash.SplashManager.getInstance().notifyAdEnd(false, msg == null ? "" : msg);
            }
        }
    }

    /** Counts ad placements shown to the user. */
    public static Stats getStats() {
        return Stats.INSTANCE;
    }

    public static final class Stats {
        static final Stats INSTANCE = new Stats();

        public void recordShown(android.app.Activity activity, String adCode) {
            // Only the ad code goes with the "ad_shown" event.
            vch.qqf.common.QfqStatistics.create("ad_shown").params("ad_code", adCode).send();
        }
    }

    /** Keeps the wallet of the account answers. */
    public static AccountManager getAccountManager() {
        return AccountManager.INSTANCE;
    }

    public static final class AccountManager {
        static final AccountManager INSTANCE = new AccountManager();

        public void saveSnapshot(app.model.AccountSnapshot snapshot) {
            // Coins first, then cash; a null snapshot throws before either is set.
            app.account.UserManager.getInstance().setCoin(snapshot.coinCount);
            app.account.UserManager.getInstance().setCash(snapshot.cashBalance);
        }
    }

    /** The ad policy of the account. */
    public static AdState getAdState() {
        return AdState.INSTANCE;
    }

    public static final class AdState {
        static final AdState INSTANCE = new AdState();

        public Policy getPolicy() {
            // Every AdState hands out the same Policy.
            return Policy.INSTANCE;
        }
    }

    public static final class Policy {
        static final Policy INSTANCE = new Policy();

        /** Whether the server's account answer withholds ads from this account. */
        public boolean isBlocked() {
            // Passes true to isBlocked and reads the answer on each call; nothing is cached here.
            return ads.api.UserManager.getInstance().isBlocked(true);
        }
    }
}
