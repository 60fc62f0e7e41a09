package core;

import android.app.Activity;

import app.common.ServerConfig;
import app.support.WebPageNavigator;
import web.WebConfig;

/** The app server's address as this package's callers ask for it: all from {@link ServerConfig}; and the pages it opens. */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * For callers that need more of the server settings than the address.
     */
    public static ServerConfig getRequestConfig() {
        return ServerConfig.getInstance();
    }

    public String getBaseUrl() {
        return ServerConfig.getInstance().getBaseUrl();
    }

    /**
     * Returns the whole base address, the same value as getBaseUrl.
     */
    public String getHost() {
        return ServerConfig.getInstance().getBaseUrl();
    }

    /**
     * Also the whole base address.
     */
    public String getHostUrl() {
        return ServerConfig.getInstance().getBaseUrl();
    }

    /** Help is the customer-service page. */
    public void openHelpPage(Activity activity) {
        WebPageNavigator.openFeedbackList(activity);
    }

    public void openWebView(Activity activity, WebConfig page) {
        page.open(activity);
    }

    /** The address of one of the app's own pages; they take no extra parameters. */
    public String buildUrl(String url) {
        return url;
    }

    /**
     * One shared instance is enough because BaseInterstitialAd keeps no fields between loads.
     */
    private static final BaseInterstitialAd INTERSTITIAL = new BaseInterstitialAd();

    /** The mix video of the round red packet dialog. */
    public static BaseInterstitialAd getInterstitial() {
        return INTERSTITIAL;
    }

    public static AdLoader getAdLoader() {
        return AdLoader.INSTANCE;
    }

    public static UserState getUserState() {
        return UserState.INSTANCE;
    }

    public static Config getConfig() {
        return Config.INSTANCE;
    }

    public static FeedManager getFeedManager() {
        return FeedManager.INSTANCE;
    }

    /** Loads ads ahead and opens feed ads for the round red packet. */
    public static final class AdLoader {
        static final AdLoader INSTANCE = new AdLoader();

        /** Loads both halves of a mix video ahead: the reward video and the fullscreen one. */
        public void cacheMixVideo(Activity activity, String adCode, String fullScreenAdCode) {
            // Both halves are preloaded because the mix video falls back from the reward video to
            // the fullscreen one.
            app.support.AdCacheUtil.preloadVideo(activity, adCode);
            app.support.AdCacheUtil.preloadFullscreen(activity, fullScreenAdCode);
        }

        /** Shows the feed ad of the code along the bottom of the page. */
        public void openAd(Activity activity, String adCode) {
            // Goes through FeedManager.showFeed, so a null or finishing activity gets no ad.
            FeedManager.INSTANCE.showFeed(activity, adCode);
        }
    }

    /** The account as the round red packet reads it. */
    public static final class UserState {
        static final UserState INSTANCE = new UserState();

        /** The coins in the last account answer's ext; 0 before one. */
        public int getCoinCount() {
            org.json.JSONObject account = user.UserManager.getInstance().getExt();
            // optInt also gives 0 when "coin" is missing or not a number.
            return account == null ? 0 : account.optInt("coin");
        }
    }

    /** The app config ("app/config"). */
    public static final class Config {
        static final Config INSTANCE = new Config();

        /** Hands the app config (null when it could not be had) to the listener. */
        public void subscribe(network.ServiceRegistry.ConfigSource.Listener listener) {
            // The registration goes to the shared config source of network.ServiceRegistry.
            network.ServiceRegistry.config().addConfigListener(listener);
        }
    }

    /** Feed ads shown along the bottom of a page until they close or fail. */
    public static final class FeedManager {
        static final FeedManager INSTANCE = new FeedManager();

        public void showFeed(Activity activity, String adCode) {
            // A finishing activity would drop the view at once, so nothing is added or loaded.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            app.ads.views.FeedAdView view = new app.ads.views.FeedAdView(activity);
            view.setAdCode(adCode);
            // The view is in the page before its load starts.
            attach(activity, view);
            view.loadAd();
        }

        public void showNativeFeed(Activity activity, String adCode) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            app.ads.views.NativeFeedAdView view = new app.ads.views.NativeFeedAdView(activity);
            view.setAdCode(adCode);
            attach(activity, view);
            view.loadAd();
        }

        private void attach(Activity activity, android.view.View view) {
            // The view is added to the activity's content frame, full width and its own height.
            // Gravity.BOTTOM pins it to the bottom, over the page.
            android.view.ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(view, new android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        }
    }
}
