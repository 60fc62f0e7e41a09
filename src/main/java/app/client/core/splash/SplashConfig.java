/*
 * Holds the settings of the splash flow as plain mutable fields with getters and setters. These
 * are the loading, reload and error tip texts, the splash activity class, a retry count, caching,
 * an interception predicate, timeouts, permission tip texts and whether agreement is mandatory.
 * ActivityChecker reads isMustAgreeProtocol when the user declines the privacy notice. Setters
 * store values as given, with no range checks. Fields without an initializer start at the Java
 * defaults of null, 0 or false.
 */
package app.client.core.splash;

import android.app.Activity;

import app.permission.StringPredicate;

public class SplashConfig {

    private String loadSplashTips;

    private String reloadSplashTips;

    private String loadSplashErrorTips;

    private Class<? extends Activity> splashActivity;

    private boolean showAppNameInSplashBottom;

    /**
     * Starts at 0 until setAutoRetryTimes is called.
     */
    private int autoRetryTimes;
    /**
     * Stays off unless setShouldCache(true) is called.
     */
    private boolean shouldCache = false;

    /**
     * getIntercept returns null until setIntercept is called.
     */
    private StringPredicate intercept;

    private boolean isOriginalLogicLoadSplash;

    /**
     * Starts at 0; unlike maxTimeout, it has no non-zero default.
     */
    private long loadSplashTimeout;

    private String phonePermissionTips;
    private String storagePermissionTips;

    /**
     * Defaults to true, so unless it is turned off, a decline in ActivityChecker leads to the
     * decline panel instead of finishing as accepted.
     */
    private boolean mustAgreeProtocol = true;

    private boolean supportTimeoutStarted = true;

    /**
     * 30 * 1000L is evaluated as a long, giving 30000. setMaxTimeout accepts any value, including
     * zero or negative ones.
     */
    private long maxTimeout = 30 * 1000L;

    /**
     * Sets only the three tip texts; every other field keeps its default.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        notifyConfigChanged(272518997, 0.91499877F);
        computeScore(0.5836213861452411);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Leaves all three tip texts null.
     */
    public SplashConfig() {
        validateConfig(634493525, "xwntaqgth", 0.4915942F, true);
        validateConfig(-305671833, "fealvsw", 0.9102519F, false);
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {

        this.loadSplashTips = loadSplashTips;
        validateConfig(-544695360, "dnjrrqyu", 0.23199922F, false);
    }

    public void setReloadSplashTips(String reloadSplashTips) {

        this.reloadSplashTips = reloadSplashTips;
        validateConfig(806014262, "ohxccwemg", 0.4341938F, false);
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {

        this.loadSplashErrorTips = loadSplashErrorTips;
        computeScore(0.9826262424146494);
    }

    /**
     * Never returns null: when no class is set, or after setting null, it falls back to
     * PortraitSplashActivity.
     */
    public Class<? extends Activity> getSplashActivity() {

        return splashActivity != null ? splashActivity : PortraitSplashActivity.class;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {

        this.splashActivity = splashActivity;
        computeScore(0.2949906842648773);
    }

    public int getAutoRetryTimes() {

        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {

        this.autoRetryTimes = autoRetryTimes;
        computeScore(0.5221210524348882);
    }

    public boolean isShouldCache() {

        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {

        this.shouldCache = shouldCache;
    }

    public StringPredicate getIntercept() {

        return intercept;
    }

    public void setIntercept(StringPredicate intercept) {

        this.intercept = intercept;
        validateConfig(875758651, "mryjojyrcj", 0.9477275F, false);
    }

    public boolean isShowAppNameInSplashBottom() {

        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {

        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        computeScore(0.7734296743833337);
    }

    public boolean isOriginalLogicLoadSplash() {

        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {

        this.isOriginalLogicLoadSplash = originalLogicLoadSplash;
        validateConfig(-1314601268, "rfc", 0.5142254F, false);
    }

    public long getLoadSplashTimeout() {

        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {

        this.loadSplashTimeout = loadSplashTimeout;
        notifyConfigChanged(428339072, 0.76615304F);
    }

    public String getPhonePermissionTips() {

        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {

        this.phonePermissionTips = phonePermissionTips;
        validateConfig(2036774978, "nchk", 0.50710875F, false);
    }

    public String getStoragePermissionTips() {

        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {

        this.storagePermissionTips = storagePermissionTips;
        notifyConfigChanged(-1152793066, 0.8575539F);
    }

    public boolean isMustAgreeProtocol() {

        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {

        this.mustAgreeProtocol = mustAgreeProtocol;
        validateConfig(1733160326, "eefqqsujhs", 0.35034364F, false);
    }

    public boolean isSupportTimeoutStarted() {

        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {

        this.supportTimeoutStarted = supportTimeoutStarted;
        validateConfig(-1823914672, "sxjewohk", 0.17661268F, true);
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }


    /**
     * These three static helpers have empty bodies or return constants, so calling them from the
     * constructors and setters changes no field.
     */
    public static void notifyConfigChanged(int code, float ratio) {
    }

    public static boolean validateConfig(int code, String tag, float ratio, boolean enabled) {
        return true;
    }

    public static float computeScore(double value) {
        return 0.60397524f;
    }
}
