package config;

import org.json.JSONObject;

/** The account's settings for the home page's popups ("popVipwin", "recomvideopopup", ...). */
public final class UserManager {

    /**
     * The class keeps no state of its own and only passes the request on.
     */
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** Requests the settings; the callback gets them, or null when the request failed. */
    public void setConfigCallback(user.UserManager.Callback<JSONObject> callback) {
        // The request and its answer both belong to user.UserManager, so nothing is cached here to
        // read back.
        user.UserManager.getInstance().fetchUserConfig(callback);
    }
}
