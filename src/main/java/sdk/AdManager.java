package sdk;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class AdManager {
    /**
     * Static, and separate from the offer settings on the instance.
     */
    public static ServerConfig getConfig() {
        return ServerConfig.getInstance();
    }

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Whether the limited ad-free offer may be made; whether one is for sale is the server's recharge list. */
    public boolean isLimitedFreeEnabled() {
        // Always on; the offer still needs a package in the recharge list.
        return true;
    }

    /** How many times a day the limited ad-free offer is made. */
    public int getCount() {
        // Fixed at one offer a day.
        return 1;
    }
}
