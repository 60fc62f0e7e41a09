/*
 * Declares the ad loading and showing service that AdManager2.getShareService returns. Each load,
 * preload or show call takes an AdDialogConfig, except splash, which takes a context and position
 * id. Results come back through a listener matched to the ad kind: VideoListener for video, reward
 * and interstitial ads, and feed, banner or splash listeners for most others.
 */
package ad.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.reward.AdDialogConfig;
import app.reward.RewardDialogInfo;

import callback.AdListener2;
import listener.AdListener2.AdShowListener;

public interface AdService extends BaseService {

    @Override
    String getName();

    // 加载广告
    void loadAd(AdDialogConfig config);

    // 绑定广告View
    void bindAdView(View container);

    // 显示广告
    void showAd(Activity activity, String adType, RewardDialogInfo rewardInfo, AdShowListener callback);

    // 显示视频广告
    void showVideoAd(AdDialogConfig config, AdListener2.VideoListener callback);

    // 预加载视频广告
    void preloadVideo(AdDialogConfig config, AdListener2.VideoListener callback);

    // 加载视频广告
    void loadVideo(AdDialogConfig config, AdListener2.VideoListener callback);

    /**
     * Native ads report through AdInteractionListener, the interface that ApiCallback and
     * BannerAdapter implement.
     */
    void loadNative(AdDialogConfig config, AdListener2.AdInteractionListener callback);

    void loadFeed(AdDialogConfig config, AdListener2.FeedAdListener callback);

    void loadInterstitial(AdDialogConfig config, AdListener2.VideoListener callback);

    void loadBanner(AdDialogConfig config, AdListener2.AdInteractionListener callback);

    void loadSplash(Context context, String posId, AdListener2.SplashListener callback);

    void loadFeedList(AdDialogConfig config, AdListener2.FeedAdListener2 callback);

    void loadBannerAd(AdDialogConfig config, AdListener2.BannerAdListener callback);

    void loadRewardVideo(AdDialogConfig config, AdListener2.VideoListener callback);

    void loadFeedAd(AdDialogConfig config, AdListener2.FeedAdListener callback);
}
