package ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adloader.BannerAd;
import app.ads.core.facade.AdLoaderFacade;
import app.reward.RewardAdPlayer;

/**
 * The ads the check-in gate shows on the page it is bound to: a banner along the bottom while a
 * reward waits, an interaction ad while the newcomer reward is locked, and the reward video of a
 * check-in chance.
 */
public class AdDisplayManager {
    /**
     * One instance serves every page, so bannerLoaded and loading reflect the most recent call
     * from any page.
     */
    private static final AdDisplayManager INSTANCE = new AdDisplayManager();

    private boolean bannerLoaded;
    private boolean loading;

    public static AdDisplayManager getInstance() {
        return INSTANCE;
    }

    public boolean isBannerLoaded() {
        return bannerLoaded;
    }

    /** An interaction ad is being loaded or shown. */
    public boolean isLoading() {
        return loading;
    }

    /**
     * Shows the banner of the ad code along the bottom of the page; the other arguments name the
     * scene for the statistics.
     */
    public void loadBanner(Activity activity, String adCode, String scene, String page, String position) {
        // A finishing page gets no banner and no container.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout container = new FrameLayout(activity);
        // Each call adds a new container over the bottom of the page content; its height follows
        // the banner.
        content.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Set as soon as the request starts, before the banner shows. It is cleared only on close
        // or error.
        bannerLoaded = true;
        AdLoaderFacade.loadBannerAd(activity, adCode, container, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                bannerLoaded = false;
                // The container is taken off the page on close and on error alike, so a failed
                // banner leaves nothing behind.
                content.removeView(container);
            }

            @Override
            public void onError(int code, String msg) {
                bannerLoaded = false;
                content.removeView(container);
            }
        });
    }

    /** Shows the interaction ad of the ad code; scene names it for the statistics. */
    public void loadInterstitial(Activity activity, String adCode, String scene) {
        if (activity == null) {
            return;
        }
        // Cleared only by onResult, so it stays true until the player reports a result.
        loading = true;
        // Only the interaction code is passed; the reward and fullscreen codes are null.
        RewardAdPlayer.play(activity, RewardAdPlayer.INTERACTION, null, null, adCode, new RewardAdPlayer.Listener() {
            @Override
            public void onShow(String msg) {
            }

            @Override
            public void onResult(boolean success, String msg) {
                loading = false;
            }
        });
    }

    /** Shows the union reward video loaded ahead, if one is ready. */
    public void showReward(Activity activity) {
        if (activity != null) {
            loader.AdLoader.getInstance().show(activity);
        }
    }
}
