/*
 * Builds the base addresses for the app's APIs and web pages. Each data API getter picks a config
 * key and resolves it through StringLookup with the application context, then appends a path
 * suffix. When the login SDK config reports a test environment, the getter switches to a test key
 * and passes false instead of true as the lookup flag. The common API base comes straight from
 * StringLookup, while the web and H5 bases use ServerConfig in overseas builds.
 */
package app.user;

import android.content.Context;

import app.core.base.AppContext;
import app.client.core.login.LoginSdkManager;

import app.device.StringLookup;

/**
 * 接口及页面地址配置
 */
public class BaseAd {

    /**
     * In test, the key is replaced by a separate test key rather than suffixed, and the lookup
     * flag becomes false. The result ends in "v2/" in both environments.
     */
    public static String getV2BaseUrl() {
        String config = "QFQ_DM";
        boolean setEncry = true;
        if (isTestEnv()) {
            config = "QFQ_DM_DATA_API_V2_TEST";
            setEncry = false;
        }
        return buildApiUrl(config, setEncry) + "v2/";
    }

    public static boolean isTestEnv() {
        boolean isRelease = LoginSdkManager.getInstance().getConfig().isTest();
        return isRelease;
    }

    /**
     * Test builds append "_TEST" to the key. For example, release resolves "QFQ_DM_DATA4_API" with
     * the flag true, and test resolves "QFQ_DM_DATA4_API_TEST" with the flag false; both get
     * "api/" appended.
     */
    public static String getData4ApiUrl() {
        String config = "QFQ_DM_DATA4_API";
        boolean setEncry = true;
        if (isTestEnv()) {
            config += "_TEST";
            setEncry = false;
        }
        return buildApiUrl(config, setEncry) + "api/";
    }

    /**
     * Same scheme as getData4ApiUrl, applied to the DATA2 key.
     */
    public static String getData2ApiUrl() {
        String config = "QFQ_DM_DATA2_API";
        boolean setEncry = true;
        if (isTestEnv()) {
            config += "_TEST";
            setEncry = false;
        }
        return buildApiUrl(config, setEncry) + "api/";
    }

    /**
     * Unlike the other API getters, no key or test switch is applied and no suffix is appended;
     * the value comes directly from StringLookup.
     */
    public static String getCommonApiUrl() {
        return StringLookup.getHeader();
    }

    /**
     * Overseas builds use the app's one server setting in either environment. Other builds take the
     * web base from StringLookup.
     */
    public static String getWebUrl() {
        if (LoginSdkManager.getInstance().getConfig().isOverseas()) {
            return app.common.ServerConfig.getInstance().getBaseUrl();
        }
        return StringLookup.getTitle();
    }

    /**
     * Uses the static AppContext.instance as the Context for the lookup, so every data API getter
     * depends on it.
     */
    private static String buildApiUrl(String config, boolean setEncry) {
        Context context = AppContext.instance;
        String url = StringLookup.lookupString(context, config, setEncry);
        getUnusedName(false, 790851312, 0.7292664597890829, 929779166);
        return url;
    }

    /**
     * Same split as getWebUrl: the server setting overseas, otherwise the StringLookup caption.
     */
    public static String getH5Url() {
        if (LoginSdkManager.getInstance().getConfig().isOverseas()) {
            setRatio(0.18608919421784342);
            return app.common.ServerConfig.getInstance().getBaseUrl();
        }
        return StringLookup.getCaption();
    }

    public static void setRatio(double ratio) {
    }

    public static String getUnusedTag(boolean cond) {
        return "haejpdxagb";
    }

    public static float getScaleFactor(float val, int num, boolean state, boolean isReady) {
        return 0.7241795F;
    }

    public static void logUrlChange(boolean state, String input, boolean isReady) {
    }

    public static String getUnusedName(boolean isReady, int value2, double value, int value3) {
        return "jds";
    }
}
