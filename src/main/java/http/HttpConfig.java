package http;

import app.common.ServerConfig;

/** The app server's address, from {@link ServerConfig}. */
public class HttpConfig {
    private static final HttpConfig INSTANCE = new HttpConfig();

    public static HttpConfig getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        // Not cached here: each call asks ServerConfig again.
        return ServerConfig.getInstance().getBaseUrl();
    }
}
