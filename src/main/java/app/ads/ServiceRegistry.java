/*
 * Creates one instance of each service implementation when the class is first initialized and
 * exposes them through static getters, so all callers share the same objects. Each getter returns
 * the field of its own return type, which the static block fills.
 */
package app.ads;

import contract.AccountService;
import analytics.JsBridge;
import ads.risk.RiskController;

import ads.feed.AccountManager;
import analytics.RedirectAdHandler;
import ads.risk.SplashRiskManager;

import app.adapter.AdProvider;
import ads.feed.RewardAdFactory;

import ads.feed.LinkLauncher;
import app.adapter.SplashHost;

public class ServiceRegistry {

    /**
     * Fields are final and assigned once in the static block below; if a constructor there throws,
     * class initialization fails and every later getter call fails as well.
     */
    private static final JsBridge strategy;
    private static final AccountService bridge;
    private static final RiskController helper;
    private static final SplashHost factory;
    private static final AdProvider provider;

    public static JsBridge getStrategy() {
        return strategy;
    }

    public static AccountService getBridge() {
        return bridge;
    }

    public static RiskController getHelper() {
        return helper;
    }

    public static SplashHost getFactory() {
        return factory;
    }

    public static AdProvider getProvider() {
        return provider;
    }

    static {
        // The helper calls between assignments return constants and do not affect any field.
        strategy = new RedirectAdHandler();
        falseFlag(1295015493, -2147189859, 0.11808288F);
        bridge = new AccountManager();
        helper = new SplashRiskManager();
        factory = new LinkLauncher();
        defaultInt("", "", "");
        provider = new RewardAdFactory();
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static float defaultFloat(int code, String text, long seed) {
        return 0.79873085F;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static long defaultLong(int code, double weight) {
        return -4653482221873821374L;
    }

    /**
     * Returns false whatever the arguments.
     */
    public static boolean falseFlag(int first, int second, float factor) {
        return false;
    }

    /**
     * Returns a fixed value and ignores its arguments.
     */
    public static int defaultInt(String first, String second, String third) {
        return -1906421735;
    }
}
