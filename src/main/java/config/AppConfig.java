package config;

import app.ads2.AdSdkManager2;

/** The mode the app runs in: "debug" when the ad SDK was started in debug mode, else "release". */
public final class AppConfig {

    private static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getMode() {
        // Not cached: the mode follows AdSdkManager2's state at each call.
        return AdSdkManager2.getInstance().isSdkEnabled() ? "debug" : "release";
    }
}
