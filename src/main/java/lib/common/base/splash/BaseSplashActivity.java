package lib.common.base.splash;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.adconfig.AdConfig2;
import app.ads.AppInitializer;
import app.client.core.splash.SplashConfig;
import app.client.core.splash.SplashManager;
import avqlnowyck0.kigl2.nwod5.sbinmq7.uqyl5.SplashActivity;

/**
 * The launch page of a flavour of the app: the app's launch page (privacy consent, sign-in, the
 * splash ad) with the flavour's splash options, ad SDK start and layout, opening the flavour's main
 * page when it closes.
 */
public abstract class BaseSplashActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The options and the ad layer are in place before the launch page reads them and loads.
        createSplashScreen();
        initAdSdk();
        super.onCreate(savedInstanceState);
        // After super.onCreate, when the launch page's views exist.
        initLayout();
    }

    /** The flavour's ad SDK settings. */
    public abstract AdConfig2 buildAdConfig();

    /** Starts the ad layer with the flavour's settings. */
    public void initAdSdk() {
        AppInitializer.initConfig(getApplication(), buildAdConfig().buildConfig(getApplication()));
    }

    /** The splash options the launch page reads (the splash manager's); a flavour adjusts them. */
    public SplashConfig createSplashScreen() {
        // onCreate ignores the result; a flavour changes the shared config in place.
        return SplashManager.getInstance().getConfig();
    }

    /** Lays the flavour's views on the launch page once it is built. */
    public abstract void initLayout();

    /** Loads and shows the splash ad (after sign-in). */
    public void startSplashLoad() {
        // Must call super: startSplashLoading here comes back to this method.
        super.startSplashLoading();
    }

    @Override
    public void startSplashLoading() {
        // Routes the base page's call through the hook; an override of startSplashLoad that calls
        // startSplashLoading loops without end.
        startSplashLoad();
    }

    /** The page the launch page opens when it closes. */
    public abstract Class getMainActivityClass();

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getMainPage() {
        // Unchecked: nothing here makes sure the class is an Activity.
        return getMainActivityClass();
    }
}
