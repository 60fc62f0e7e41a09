package ad.service;

import android.app.Activity;
import android.content.Context;

import app.webconfig.PageConfig;

/**
 * AdPlatformService 广告平台服务接口
 */
public interface AdPlatformService extends BaseService {
    /**
     * Redeclared from BaseService. AdManager2 finds this service by this interface's Class, never
     * by the returned name.
     */
    @Override
    String getName();

    String getAppId();

    String getBannerId();

    String getInterstitialId();

    String getRewardId();

    String getSplashId();

    String getNativeId();

    String getVideoId();

    String getFeedId();

    // 初始化广告SDK
    void initAd(Activity activity);

    // 预加载广告
    void preloadAd(Activity activity);

    // 根据广告位ID获取广告位
    String resolveId(String positionId);

    // 显示点击插屏广告
    void showInterstitial(Activity activity);

    // 显示原生广告
    void showNative(Activity activity);

    // 显示信息流广告
    void showFeed(Activity activity);

    // 显示横幅广告
    void showBanner(Activity activity);

    // 显示开屏广告
    void showSplash(Activity activity);

    // 显示插屏广告
    void showInterstitialAd(Activity activity);

    void showRewardVideo(Activity activity);

    // 打开页面
    void openPage(Context context, PageConfig pageConfig);

    Class getActivityClass();

    /**
     * Separate from getName and getAppId; callers should not assume the three return the same
     * value.
     */
    String getPlatformId();

    /** The app server's base URL. */
    default String getBaseUrl() {
        return app.common.ServerConfig.getInstance().getBaseUrl();
    }

    /** The base URL of the ad info API: the app server's. */
    default String getAdInfoService() {
        return getBaseUrl();
    }
}
