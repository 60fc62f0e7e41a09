package module;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return ServerConfig.getInstance().getBaseUrl();
    }

    /** The account API: the user info of the app server. */
    public static user.UserManager getUserApi() {
        return user.UserManager.getInstance();
    }

    private static UserInfoProvider userInfoProvider;

    /** The user module: created on first use. */
    public static synchronized UserInfoProvider getUserInfoProvider() {
        // The class lock makes first-use creation happen once even when threads race; read the
        // field only through this method.
        if (userInfoProvider == null) {
            userInfoProvider = new ads.UserInfoManager();
        }
        return userInfoProvider;
    }
}
