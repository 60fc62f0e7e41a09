package app.common;

/**
 * The app server's address. Every base-URL and host getter of the app hands on to this one
 * setting: the Java system property {@value #PROPERTY}, by default {@value #DEFAULT_URL}.
 */
public final class ServerConfig {
    public static final String PROPERTY = "billionwatch.server";
    public static final String DEFAULT_URL = "http://localhost:8080/";

    private static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The server's base URL, always ending in "/", so callers append paths without a leading
     * slash.
     */
    public String getBaseUrl() {
        String url = System.getProperty(PROPERTY);
        // A blank property counts as unset, so "  " falls back to the default rather than yielding
        // just "/".
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The same value as getBaseUrl, trailing slash included.
     */
    public String getHost() {
        return getBaseUrl();
    }

    public String getApiBaseUrl() {
        return getBaseUrl();
    }

    /** The CDP content server's API base ("cdp/serverapi/" under the same setting). */
    public String getCdpBaseUrl() {
        return getBaseUrl() + "cdp/serverapi/";
    }
}
