package plugin;

import analytics.AdHelper;

/** What the sign-in plugin reads of the app: the account's data and the user's token. */
public final class AdManager2 {

    /**
     * All three are built with the class. getDataLoader is static, but getConfig needs
     * getInstance().
     */
    private static final AdManager2 INSTANCE = new AdManager2();
    private static final DataLoader DATA_LOADER = new DataLoader();
    private static final Config CONFIG = new Config();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static DataLoader getDataLoader() {
        return DATA_LOADER;
    }

    public Config getConfig() {
        return CONFIG;
    }

    /** The account answer of the server ("v1/getuser"), or null when the request failed. */
    public static final class DataLoader {
        public void loadData(user.UserManager.Callback<org.json.JSONObject> callback) {
            user.UserManager.getInstance().fetchUserInfo(callback);
        }
    }

    public static final class Config {
        /** The signed-in user's token, "" before sign-in. */
        public String getToken() {
            // Read from the ad helper on each call, so a token saved after sign-in is seen at
            // once.
            return AdHelper.getCachedToken();
        }
    }
}
