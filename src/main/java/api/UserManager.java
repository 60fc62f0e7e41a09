package api;

import android.app.Activity;

import ads.api.SplashAdContract;
import app.ads.AdProviderFactory;
import app.ads.model.AdRequestParams;

/** The SDK preloader's front for splash ads. */
public final class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /** The splash ad of the request's code, or null when none is configured. */
    public SplashAdContract createSplash(AdRequestParams params, Activity activity) {
        // May return null, so callers must check before showing.
        return AdProviderFactory.createSecondAd(params, activity);
    }

    /** The splash ad of the platform (or of the request's code from the net source). */
    public SplashAdContract createSplashWithListener(AdRequestParams params, String netSource, Activity activity) {
        // The net source picks where the ad's code comes from instead of the request alone.
        return AdProviderFactory.loadAdWithSource(params, netSource, activity);
    }
}
