package app.net;

import app.common.ServerConfig;
import app.support.AdSwitch;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}; and the app settings. */
public class AdManager2 {
    public static ServerConfig getHostConfig() {
        // The shared ServerConfig is returned each call. Nothing is copied or kept here.
        return ServerConfig.getInstance();
    }

    public static AppSettings getAppSettings() {
        return AppSettings.INSTANCE;
    }

    /** Whether the app runs with its full features (past review), as the navigation choice reads it. */
    public static final class AppSettings {
        private static final AppSettings INSTANCE = new AppSettings();

        public boolean isVerified() {
            // Read on every call, so a change of AdSwitch shows at once.
            return AdSwitch.isFeatureEnabled();
        }
    }
}
