package config;

import app.ads.model.AdConfig;
import app.ads2.AdSdkManager2;

/**
 * Hands out the ad configuration the ad SDK manager holds.
 */
public final class AdConfigProvider {
    private static final AdConfigProvider INSTANCE = new AdConfigProvider();

    private AdConfigProvider() {
    }

    public static AdConfigProvider getInstance() {
        return INSTANCE;
    }

    public AdConfig.AdConfigModel getAdConfig() {
        // Not cached: each call asks AdSdkManager2, so a replaced config is seen at once.
        return AdSdkManager2.getInstance().getAdConfig();
    }
}
