package app.core;

import org.json.JSONObject;

import ads.bridge.ThirdPartyLoginHelper;
import app.common.ServerConfig;
import plugin.LoginPlugin;
import user.UserManager;

/**
 * The app server's address as this package's callers ask for it (from {@link ServerConfig}), the
 * account's login details, and the login plugin that binds a pay platform for withdrawals.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();
    /**
     * Created on the first getAdHelper call and then kept for the process.
     */
    private static LoginPlugin loginPlugin;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * A shared instance. The address it reports is read from the system property afresh on each
     * call.
     */
    public static ServerConfig getApi() {
        return ServerConfig.getInstance();
    }

    /** Binds a WeChat or Alipay account to the user (bindPlatform) before a withdrawal to it. */
    public static synchronized LoginPlugin getAdHelper() {
        // The check runs under the class lock, so concurrent first calls still make only one
        // helper.
        if (loginPlugin == null) {
            loginPlugin = new ThirdPartyLoginHelper();
        }
        return loginPlugin;
    }

    /** The account's answer, which carries how the user logs in ("loginWay"); null when the request failed. */
    public void loadLoginInfo(UserManager.Callback<JSONObject> callback) {
        UserManager.getInstance().fetchUserInfo(callback);
    }
}
