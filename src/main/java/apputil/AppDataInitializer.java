package apputil;

import android.app.Application;
import android.text.TextUtils;

import app.client.core.splash.ActivityChecker;
import app.sdk.support.UmengHelper;
import app.support.AppUtils;
import vch.qqf.common.QfqBaseInitializer;

/**
 * Starts what may only run once the user accepted the privacy notice: the startup initializers'
 * privacy step and the analytics SDK (when the manifest names its UMENG_APPKEY).
 */
public final class AppDataInitializer {

    private static boolean initialized;

    private AppDataInitializer() {
    }

    /**
     * Synchronized together with the flag, so concurrent calls run the setup only once.
     */
    public static synchronized void initApplication(Application application) {
        // Before consent it returns without setting the flag, so a later call made after consent
        // still runs the setup.
        if (initialized || !ActivityChecker.hasShownPrivacy(application)) {
            return;
        }
        initialized = true;
        QfqBaseInitializer.notifyPrivacyConfirm();
        String umengKey = AppUtils.getMetaData(application, "UMENG_APPKEY");
        // Analytics start only with an app key and when UmengHelper reports the SDK available. The
        // channel may be null.
        if (!TextUtils.isEmpty(umengKey) && UmengHelper.isUmengAvailable()) {
            UmengHelper.init(application, umengKey, AppUtils.getMetaData(application, "UMENG_CHANNEL"));
        }
    }
}
