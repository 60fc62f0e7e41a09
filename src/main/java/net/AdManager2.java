package net;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Both accessors return the same ServerConfig singleton.
     */
    public static ServerConfig getHttpClient() {
        return ServerConfig.getInstance();
    }

    public static ServerConfig getConfig() {
        return ServerConfig.getInstance();
    }

    public String getBaseUrl() {
        return ServerConfig.getInstance().getBaseUrl();
    }

    /** Whether the app server is configured, so requests can be made. */
    public boolean isReady() {
        // An empty base URL counts as not ready.
        return !getBaseUrl().isEmpty();
    }

    /** How many accounts are signed in: 1 once the server has answered with the user's account, else 0. */
    public int getLoggedInCount() {
        org.json.JSONObject account = user.UserManager.getInstance().getUser();
        // The "" default makes a missing uid count as signed out; the count is never above 1.
        return account != null && account.optString("uid", "").length() > 0 ? 1 : 0;
    }

    /** Loads the reward video of the ad code ahead. */
    public void preload(android.app.Activity activity, String adCode) {
        app.reward.RewardAdPlayer.preload(activity, 0, adCode);
    }

    /** The session the reward requests go through. */
    public static Session getSession() {
        return Session.INSTANCE;
    }

    public static final class Session {
        static final Session INSTANCE = new Session();

        /** The server the session's requests are referred to: the base URL. */
        public String getReferId() {
            // The refer id is the base URL itself, read anew on each call.
            return ServerConfig.getInstance().getBaseUrl();
        }
    }
}
