package ad.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.AppUtils;

import ad.nativeview.AdRequest;
import adloader.BannerAd;
import app.ads.core.facade.AdLoaderFacade;
import app.ads.model.AdConfig;
import app.ads2.AdSdkManager2;
import app.client.core.login.LoginSdkManager;
import app.client.core.splash.SplashManager;
import app.webconfig.PageConfig;
import sdk.reward.core.web.InnerWebActivity;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The ad platform the app runs on (Pangle, "csj"): its ids come from the server's ad config once
 * one is there, else the ad codes of the app's own ad positions; ads are shown through the app's
 * ad facade and pages open in the in-app browser.
 */
public class AdPlatformServiceImpl implements AdPlatformService {

    /**
     * This is matched against each platform entry's channel in the server's ad config.
     */
    static final String PLATFORM = "csj";

    @Override
    public String getName() {
        return "AdPlatformService";
    }

    @Override
    public String getVersion() {
        return AppUtils.getAppVersionName();
    }

    @Override
    public String getPlatformId() {
        return PLATFORM;
    }

    /** The platform's app key from the ad config, else the app id the ad layer was started with. */
    @Override
    public String getAppId() {
        // Only the first key of the list is used. The result is never null: it falls back to the
        // ad layer's app id, or "" if that is missing too.
        AdConfig.PlatformBean platform = platform();
        String id = platform == null ? null : first(platform.getAppKey());
        return id != null ? id : nonNull(AdSdkManager2.getInstance().getAppIdString());
    }

    @Override
    public String getBannerId() {
        AdConfig.PlatformBean platform = platform();
        // Without a config entry or a usable id, the position's own code (here "banner") is
        // returned.
        return idOr(platform == null ? null : platform.getBanner(), "banner");
    }

    @Override
    public String getInterstitialId() {
        AdConfig.PlatformBean platform = platform();
        return idOr(platform == null ? null : platform.getInteraction(), "interaction");
    }

    @Override
    public String getRewardId() {
        AdConfig.PlatformBean platform = platform();
        return idOr(platform == null ? null : platform.getReward(), "reward");
    }

    /** The splash shown over the running app (the hot splash). */
    @Override
    public String getSplashId() {
        AdConfig.PlatformBean platform = platform();
        return idOr(platform == null ? null : platform.getSplash(), "splash_hot");
    }

    @Override
    public String getNativeId() {
        // Native ads use the feed id.
        return getFeedId();
    }

    @Override
    public String getVideoId() {
        AdConfig.PlatformBean platform = platform();
        return idOr(platform == null ? null : platform.getFullscreen(), "fullscreen");
    }

    @Override
    public String getFeedId() {
        AdConfig.PlatformBean platform = platform();
        return idOr(platform == null ? null : platform.getFeed(), "feed");
    }

    /** The platform's id of the ad position with this code, else the code itself. */
    @Override
    public String resolveId(String positionId) {
        AdConfig.AdConfigModel config = AdSdkManager2.getInstance().getAdConfig();
        // A null code, or no config yet, returns the code unchanged (null stays null).
        if (config != null && config.getPosition() != null && positionId != null) {
            for (AdConfig.PositionBean position : config.getPosition()) {
                if (positionId.equals(position.getCode())) {
                    // The first position with this code decides. An empty csj id gives back the
                    // code itself.
                    return idOr(position.getCsj(), positionId);
                }
            }
        }
        return positionId;
    }

    /** Starts the ad SDK the way the app does (once, after privacy consent). */
    @Override
    public void initAd(Activity activity) {
        // The SDK is started with the application, not the page, so it does not hold on to the
        // activity.
        LoginSdkManager.getInstance().initSdk(activity.getApplication());
    }

    @Override
    public void preloadAd(Activity activity) {
        AdLoaderFacade.preloadVideo(activity, getRewardId(), true);
    }

    @Override
    public void showInterstitial(Activity activity) {
        showInterstitialAd(activity);
    }

    @Override
    public void showInterstitialAd(Activity activity) {
        AdLoaderFacade.loadFullInteraction(activity, new AdRequest().setCode(getInterstitialId()), null);
    }

    @Override
    public void showRewardVideo(Activity activity) {
        AdLoaderFacade.loadRewardedVideoByCode(activity, getRewardId(), null);
    }

    /** Opens the app's splash page with the splash code, as when the app comes back to the front. */
    @Override
    public void showSplash(Activity activity) {
        // The splash id is passed as the "code" extra of the splash page.
        activity.startActivity(new Intent(activity, SplashManager.getInstance().getConfig().getSplashActivity())
                .putExtra("code", getSplashId()));
    }

    @Override
    public void showNative(Activity activity) {
        final ViewGroup slot = bottomSlot(activity);
        // The slot is added before loading. It stays after a show and is removed on an error, so
        // no empty strip is left.
        AdLoaderFacade.loadFeedAdDefault(activity, 0, slot, getNativeId(), new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdError(int code, String msg) {
                remove(slot);
            }
        });
    }

    @Override
    public void showFeed(Activity activity) {
        AdLoaderFacade.loadFeedByGroup(activity, bottomSlot(activity), getFeedId(), null);
    }

    @Override
    public void showBanner(Activity activity) {
        final ViewGroup slot = bottomSlot(activity);
        AdLoaderFacade.loadBannerAd(activity, getBannerId(), slot, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                // The slot goes on both close and error.
                remove(slot);
            }

            @Override
            public void onError(int code, String msg) {
                remove(slot);
            }
        });
    }

    /** Opens the page's address in its target page, else the in-app browser, with its config. */
    @Override
    public void openPage(Context context, PageConfig pageConfig) {
        // Without a context, config or address nothing opens.
        if (context == null || pageConfig == null || TextUtils.isEmpty(pageConfig.getUrl())) {
            return;
        }
        Class target = pageConfig.getTargetClass() != null ? pageConfig.getTargetClass() : getActivityClass();
        Intent intent = new Intent(context, target)
                .putExtra(InnerWebActivity.EXTRA_URL, pageConfig.getUrl())
                .putExtra(InnerWebActivity.EXTRA_PAGE_CONFIG, pageConfig.toString());
        // A context that is not an activity needs a new task; otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public Class getActivityClass() {
        return InnerWebActivity.class;
    }

    /** This platform's entry in the server's ad config, or null before one came. */
    private static AdConfig.PlatformBean platform() {
        AdConfig.AdConfigModel config = AdSdkManager2.getInstance().getAdConfig();
        if (config != null && config.getPlatform() != null) {
            for (AdConfig.PlatformBean platform : config.getPlatform()) {
                if (PLATFORM.equals(platform.getChannel())) {
                    return platform;
                }
            }
        }
        return null;
    }

    /** The first of a comma-separated id list, or null when there is none. */
    private static String first(String ids) {
        if (TextUtils.isEmpty(ids)) {
            return null;
        }
        // Only the first entry counts. " a1 , b2" gives "a1", while ",b2" gives "" and so null,
        // without trying "b2".
        String id = ids.split(",")[0].trim();
        return id.isEmpty() ? null : id;
    }

    private static String idOr(String ids, String fallback) {
        String id = first(ids);
        return id != null ? id : fallback;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /** A container at the bottom of the page for an ad shown without a place of its own. */
    private static ViewGroup bottomSlot(Activity activity) {
        FrameLayout slot = new FrameLayout(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The slot is laid over the page's content at the bottom, with the width of the page and
        // its own height.
        content.addView(slot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return slot;
    }

    private static void remove(ViewGroup slot) {
        // The parent check makes removal safe to repeat, for example after a close and then an
        // error.
        if (slot.getParent() instanceof ViewGroup) {
            ((ViewGroup) slot.getParent()).removeView(slot);
        }
    }
}
