package service;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}. */
public class Services {
    public static ServerConfig getClient() {
        return ServerConfig.getInstance();
    }
}
