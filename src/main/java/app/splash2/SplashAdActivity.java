/*
 * Configures the splash screen, whose base class runs the flow. It sets up the database singleton
 * when loading starts, supplies the ad settings and splash options, and names RedPacketWebActivity
 * as the screen to open next.
 */
package app.splash2;

import app.client.core.splash.SplashConfig;

import lib.common.base.splash.BaseSplashActivity;

import com.ralvero.app.ui.web.RedPacketWebActivity;

import constants.SplashConstants;

import app.adconfig.AdConfig2;

import data.DatabaseManager;

public class SplashAdActivity extends BaseSplashActivity {

    @Override
    public void startSplashLoad() {
        super.startSplashLoad();
        // The database singleton is set up with the application context, not this activity, and
        // only after the base load has started.
        DatabaseManager.getInstance().init(getApplicationContext());
    }

    @Override
    public AdConfig2 buildAdConfig() {
        return new AdConfig2.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY")
                .setTestMode(false)
                .setCacheEnabled(false)
                .setPreload(false)
                .setCertFingerprint("YOUR_CERT_FINGERPRINT")
                .setAllowSkip(true)
                .setUseNewSdk(true)
                .setTestMode(false)
                .build();
    }

    @Override
    public SplashConfig createSplashScreen() {
        // The config starts from the base class's defaults and changes only two flags, so every
        // other option keeps the value the base class set.
        SplashConfig config = super.createSplashScreen();
        config.setShowAppNameInSplashBottom(SplashConstants.SHOW_APP_NAME_IN_BOTTOM);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    @Override
    public void initLayout() {
    }

    @Override
    public void initAdSdk() {
    }

    @Override
    public Class getMainActivityClass() {
        return RedPacketWebActivity.class;
    }
}
