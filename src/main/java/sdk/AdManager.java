package sdk;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class AdManager {
    public static ServerConfig getConfig() {
        return ServerConfig.getInstance();
    }
}
