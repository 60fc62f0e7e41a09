package config;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        // Read on each call, so a change in ServerConfig shows at once.
        return ServerConfig.getInstance().getBaseUrl();
    }

    /** Whether ads may be shown: members are ad-free. */
    public boolean isEnabled() {
        // The exact opposite of the login manager's ad-free flag.
        return !app.pay.LoginManager.getInstance().isAdFree();
    }
}
