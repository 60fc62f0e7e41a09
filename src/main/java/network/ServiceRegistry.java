package network;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class ServiceRegistry {
    public static ServerConfig network() {
        return ServerConfig.getInstance();
    }
}
