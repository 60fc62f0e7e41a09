package adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import analytics.WebBridge.StringCallback;

import app.reward.AdDialogConfig;
import app.reward.RewardDialogInfo;

import listener.AdListener2;

/**
 * An ad platform adapter: loads and shows each kind of ad the config asks for and reports to the
 * kind's listener.
 */
public interface BaseInterstitialAd {

    /** A video ad of the kind the config asks for: mix, fullscreen or reward video. */
    void loadAd(AdDialogConfig config, AdListener2.VideoListener listener);

    /** A dialog offering a video ad. */
    void loadVideoDialogAd(AdDialogConfig config, AdListener2.VideoListener listener);

    /**
     * A mix video for the config; results go to the video listener.
     */
    void loadMixVideoAd(AdDialogConfig config, AdListener2.VideoListener listener);

    /**
     * A reward video for the config; results go to the video listener.
     */
    void loadRewardVideoAd(AdDialogConfig config, AdListener2.VideoListener listener);

    /**
     * A fullscreen video for the config; results go to the video listener.
     */
    void loadFullscreenVideoAd(AdDialogConfig config, AdListener2.VideoListener listener);

    /** Content (CPU) ads into the config's root view. */
    void loadCpuAd(AdDialogConfig config, AdListener2.FeedAdListener listener);

    void loadFeedAd(AdDialogConfig config, AdListener2.FeedAdListener listener);

    /**
     * The native feed takes the second feed listener contract, not the one of loadFeedAd.
     */
    void loadNativeFeedAd(AdDialogConfig config, AdListener2.FeedAdListener2 listener);

    /**
     * A fullscreen interaction ad, reporting like loadInteractionAd to the interaction listener.
     */
    void loadFullInteractionAd(AdDialogConfig config, AdListener2.InteractionListener listener);

    /**
     * A banner ad for the config, reported to the banner listener.
     */
    void loadBannerAd(AdDialogConfig config, AdListener2.BannerAdListener listener);

    void loadInteractionAd(AdDialogConfig config, AdListener2.InteractionListener listener);

    /** Loads a video ad ahead of its show. */
    void loadPodAd(AdDialogConfig config);

    /** Starts the splash of the page, telling the listener its result. */
    void initAdSdk(Context context, String pageId, AdListener2.SplashListener listener);

    /** The popup of the page, answering with its result. */
    void loadSplashAd(Activity activity, String pageId, RewardDialogInfo info, StringCallback callback);

    /**
     * The adapter's own name; AdNameHelper uses the class name instead.
     */
    String getName();

    /**
     * The adapter's version string, as the adapter reports it.
     */
    String getVersion();

    /** The view an ad was loaded into is ready. */
    void onViewReady(View view);
}
