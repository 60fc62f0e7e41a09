package sdk;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class AdManager2 {
    public static ServerConfig getNetwork() {
        return ServerConfig.getInstance();
    }
}
