package com.drama.billionwatch;

import app.adconfig.AdConfig2;
import app.client.core.login.LoginSdkManager;
import app.client.core.splash.ActivityChecker;
import app.client.core.splash.SplashManager;
import app.floatwindow.FloatConfig;
import app.floatwindow.FloatWindowManager;
import app.module2.AppConfigManager;
import app.sdk.qfq.loader.AppImageLoader;
import apputil.AppDataInitializer;
import imagetag.ImageTags;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * The Application of the tests and the start tour: the app's own start (AppContext.onCreate, main
 * process) from behind AppGuard.verifySignature on. No build here is signed with the publisher's
 * certificate, so the real start stops at that check; tests begin behind it. As the system would, the
 * manifest's content providers are created first.
 */
public class BehindGuardApp extends BillionWatchApp {

    @Override
    public void onCreate() {
        // Providers come first, as the system creates them before onCreate; anything below that
        // reaches a provider finds it registered.
        StartFlow.installProviders(this);
        ImageTags.setTag(R.id.glideTag);
        instance = this;
        AdConfig2 config = getConfig();
        // Read once: on a first start (no consent yet) both the privacy notice and the application
        // data init are skipped here.
        boolean isPrivacyShown = ActivityChecker.hasShownPrivacy(this);
        registerServices();
        if (isPrivacyShown) {
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        LoginSdkManager.getInstance().initWithConfig(this, config);
        LoginSdkManager.getInstance().setUserInfo(getTrackerConfig());
        // The core sdk is started only when shouldInitCore says so; the config and user info are
        // set either way.
        if (shouldInitCore()) {
            LoginSdkManager.getInstance().initSdk(this);
        }
        if (isPrivacyShown) {
            AppDataInitializer.initApplication(this);
        }
        SplashManager.getInstance().init(this, getNetworkConfig());
        QfqImageUtil.init(new AppImageLoader());
        AppConfigManager.ModuleFactory factory = getProviderCallback();
        // A null factory is replaced by one that resolves every name to null, so AppConfigManager
        // never gets a null factory.
        AppConfigManager.getInstance().setModuleFactory(factory == null ? name -> null : factory);
        AppConfigManager.getInstance().initTabs(getApplicationContext(), getModules());
        FloatConfig sdkConfig = getSdkConfig();
        // The float window lifecycle is registered only when there is an sdk config.
        if (sdkConfig != null) {
            FloatWindowManager.getInstance().registerLifecycle(this, sdkConfig);
        }
    }
}
