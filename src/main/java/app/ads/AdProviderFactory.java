/*
 * Builds ad objects for the app's ad slots. Each public slot method fetches an AdInfo from
 * AdDispatcher for a numbered slot, either by ad code (getAd, getAdByPosition, getPositionAd) or
 * from the platform (getPlatformAd), and passes it to a shared builder. The builders check their
 * gates in the same order: a non-null Activity, then isSdkReady, then for most of them the
 * UserManager blocked and guest checks, then DeviceInfoUtils.hasAdId, and only then compare the
 * AdInfo channel with decoded constants to pick a concrete class. A failed gate or an unmatched
 * channel gives null instead of an exception, so callers must expect null. The two loader methods
 * skip every gate.
 */
package app.ads;

import android.app.Activity;

import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;

import app.ads2.AdSdkManager2;

import app.device.AdDispatcher;
import app.device.AppRouter;
import app.device.DeviceInfoUtils;

import ads.feed.ExpressBannerAd;
import ads.feed.ExpressFeedAd;
import ads.feed.ExpressRewardAd;
import ads.feed.FullScreenVideoAdWrapper;
import ads.feed.InterstitialAd;
import ads.feed.InterstitialAdapter;
import ads.feed.NativeAdPresenter;
import ads.feed.PangleFeedAdapter;
import ads.feed.RewardVideoAd;
import ads.feed.RewardVideoAdapter;
import ads.feed.RewardVideoAdapter2;
import ads.feed.RewardVideoPresenter;
import ads.feed.SplashAd;
import ads.feed.SplashAdController;
import ads.feed.SplashAdPresenter;
import ads.feed.SplashAdapter;
import ads.feed.WaterfallAdLoader;
import ads.feed.AdLoaderImpl;

import ads.api.AdInteractionRegistrar;
import app.sdk.core.ads.ui.launch.AdContract.AdLoader;
import ads.api.AdPresenterContract;
import ads.api.AdRequestHelper;
import ads.api.AdResponse;
import ads.api.AdView;
import ads.api.ExpressAdCallback;
import ads.api.SplashAdContract;
import ads.api.UserManager;
import ads.api.VideoAdHandler;
import ads.api.VideoAdShow;

import text.StringDecoder;

/**
 * 广告提供商工厂类
 * 负责根据不同的广告位和渠道配置创建相应的广告提供商实例
 * 支持多种广告类型：插屏、原生、Banner、开屏、激励视频等
 * 集成了用户权限校验和广告信息验证功能
 */
public class AdProviderFactory {

    /**
     * 通用的广告创建方法
     * 根据广告信息中的渠道类型创建相应的广告提供商
     * 
     * @param adInfo      广告信息，包含渠道类型等配置
     * @param params      广告请求参数
     * @param positionKey 广告位置标识
     * @param activity    当前Activity上下文
     * @return 广告实例，如果创建失败则返回null
     */
    public static AdResponse createAdByChannel(AdInfo adInfo, AdRequestParams params, String positionKey,
            Activity activity) {
        // The Activity is checked first and is passed to every ad constructor below, so with no
        // Activity nothing is built and neither the SDK nor the user state is consulted.
        if (activity == null) {
            logStubFloat(0.45188993f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }

        // 检查用户状态
        if (UserManager.getInstance().isBlocked(true))
            return null;

        logStub((""), 3567273224307341309L, 0.32844508f, 0.8176645f);
        if (UserManager.getInstance().isGuest())
            return null;

        // getChannel is only called after this check, so an AdInfo without an ad id ends here with
        // null.
        if (!DeviceInfoUtils.hasAdId(adInfo)) {
            return null;
        }

        AdResponse ad = null;

        // 根据渠道类型创建对应的广告实例
        String channel = adInfo.getChannel();
        // The channels are tested in order and the first match decides the class; a channel that
        // matches none leaves ad null, which is returned as is.
        if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{})))) {
            logStubFloat(0.61739147f);
            ad = new RewardVideoAdapter(params, adInfo, activity);
        } else if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{})))) {
            ad = new RewardVideoAdapter2(params, adInfo, activity);
        } else if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{})))) {
            logStub((""), 2851132966405291957L, 0.5246742f, 0.40329564f);
            ad = new RewardVideoPresenter(params, adInfo, activity);
        }

        return ad;
    }

    /**
     * 加载指定广告并设置网络来源
     *
     * @param params 广告参数
     * @param netSource 网络来源标识
     * @param activity 当前Activity
     * @return 广告实例
     */
    public static SplashAdContract loadAdWithSource(AdRequestParams params, String netSource, Activity activity) {

        // 优先使用平台广告
        AdInfo adInfo = AdDispatcher.getPlatformAd(1);

        // When the platform has no slot-1 ad, slot 1 is looked up by ad code and netSource
        // instead. A record found that way is tagged with a decoded source before use, while a
        // platform record keeps its own source.
        if (adInfo == null) {
            logStubFloat(0.1744541f);
            adInfo = AdDispatcher.getAdByPosition(params.getAdCode(), netSource, 1);
            if (adInfo != null)
                adInfo.setSource(StringDecoder.decode((new byte[]{}), (new byte[]{})));
        }

        logStubFloat(0.6056319f);
        // The source argument is null here, so a SplashAdPresenter built on this path gets no
        // network source; createSecondAd is the path that passes one.
        return createExtendedAd(adInfo, params, null, activity);
    }

    /**
     * Builds the rewarded video handler for both slot-5 lookups (createAdFromSlot5 from the
     * platform, createAdFromCode5 by ad code). It uses the same Activity, SDK, blocked and guest
     * gates as createAdByChannel, then picks one of two reward classes by channel, or returns
     * null.
     */
    private static VideoAdHandler createFallbackAd(AdInfo adInfo, AdRequestParams params, Activity activity) {
        if (activity == null) {
            logStub((""), 7826858619203648139L, 0.6156788f, 0.10771048f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }

        // 检查用户状态
        logStubFloat(0.0061759353f);
        if (UserManager.getInstance().isBlocked(true)) {
            return null;
        }

        if (UserManager.getInstance().isGuest())
            return null;

        // Both the missing-id case and an unmatched channel return null directly; the method has
        // no shared result variable.
        if (DeviceInfoUtils.hasAdId(adInfo)) {
            logStub((""), -1026996751829204301L, 0.032235265f, 0.8349584f);
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{}))))
                return new RewardVideoAd(params, adInfo, activity);
            else
                if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{})))) {
                logStub((""), 6531044714510174998L, 0.23129648f, 0.22352284f);
                return new ExpressRewardAd(params, adInfo, activity);
            }
            else
                return null;
        } else
            return null;

    }

    /**
     * 根据广告位置标识创建广告
     *
     * @param params      广告参数
     * @param positionKey 广告位置标识
     * @param activity    当前Activity
     * @return 视频广告实例
     */
    public static VideoAdShow createAdForPlacement(AdRequestParams params, String positionKey, Activity activity) {
        // Unlike the user-facing builders, this path and createSpecialAd apply no blocked, guest
        // or trial checks, only the Activity and SDK gates.
        if (activity == null) {
            logStub((""), -5130205612538907314L, 0.9714591f, 0.43746948f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }

        VideoAdShow ad = null;
        logStub((""), -7153909757507538935L, 0.3199684f, 0.6885671f);
        // When isNullOrEmpty reports the positionKey empty, the slot-7 lookup is skipped and null
        // is returned. Otherwise slot 7 is looked up by ad code and positionKey.
        if (!DeviceInfoUtils.isNullOrEmpty(positionKey)) {
            AdInfo adInfo = AdDispatcher.getAdByPosition(params.getAdCode(), positionKey, 7);
            logStub((""), -2577407938027365896L, 0.9858706f, 0.51181865f);
            if (DeviceInfoUtils.hasAdId(adInfo)) {
                // adStyle is passed as null. createSpecialAd repeats the Activity and SDK checks,
                // which have already passed at this point.
                ad = createSpecialAd(adInfo, params, null, activity);
            }
            logStub((""), 749685935517671808L, 0.7619765f, 0.37568545f);
        }

        return ad;
    }

    /**
     * 创建特殊广告（如全屏视频广告）
     *
     * @param adInfo      广告信息
     * @param params      广告参数
     * @param adStyle     广告样式
     * @param activity    当前Activity
     * @return 视频广告实例
     */
    public static VideoAdShow createSpecialAd(AdInfo adInfo, AdRequestParams params, String adStyle, Activity activity) {
        if (activity == null) {
            logStubFloat(0.19736397f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }

        VideoAdShow ad = null;
        // Only one channel maps to an ad here: a FullScreenVideoAdWrapper, always constructed with
        // the flag true. Every other channel returns null.
        if (DeviceInfoUtils.hasAdId(adInfo)) {
            logStub((""), -6947507704331200400L, 0.36133075f, 0.9649123f);
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{}))))
                ad = new FullScreenVideoAdWrapper(params, adInfo, activity, true);
        }

        if (ad == null)
            logStubFloat(0.45784533f);

        return ad;
    }

    /**
     * 初始化广告请求
     *
     * @param adCode   广告代码
     * @param networkId 网络ID
     * @param activity 当前Activity
     * @return 广告加载器实例
     */
    public static AdRequestHelper newLoader(Activity activity, String adCode, String networkId) {
        // There is no SDK or user gate, so the waterfall loader is created even when isSdkReady
        // would be false. Note the argument order: Activity, adCode, networkId.
        return new WaterfallAdLoader(activity, adCode, networkId);
    }

    /**
     * 创建广告加载器
     *
     * @param activity 当前Activity
     * @return 广告加载器实现
     */
    public static AdLoader createLoaderForActivity(Activity activity) {
        // Like newLoader, this loader is created without checking the SDK or the user state.
        return new AdLoaderImpl(activity);
    }

    /**
     * 创建插屏广告，广告信息来源于通道3
     *
     * @param params   广告参数
     * @param activity 当前Activity
     * @return 插屏广告实例
     */
    public static AdPresenterContract createAdFromSlot3(AdRequestParams params, Activity activity) {
        // Slot 3 by ad code. createDefaultAd reads the same slot from the platform, and both go
        // through createTypedAd's gates.
        AdInfo adInfo = AdDispatcher.getAd(params.getAdCode(), 3);
        logStubFloat(0.701262f);
        return createTypedAd(adInfo, params, activity);
    }

    /**
     * 创建广告，广告信息来源于平台通道5
     *
     * @param params      广告参数
     * @param activity    当前Activity
     * @return 视频广告实例
     */
    public static VideoAdHandler createAdFromSlot5(AdRequestParams params, Activity activity) {

        // Platform slot 5. The rewarded-video choice and all gates are in createFallbackAd.
        AdInfo ad = AdDispatcher.getPlatformAd(5);
        logStubFloat(0.26001775f);
        return createFallbackAd(ad, params, activity);
    }

    /**
     * 创建类型化的广告实例
     *
     * @param adInfo      广告信息
     * @param params      广告参数
     * @param activity    当前Activity
     * @return 广告提供商实例
     */
    public static AdPresenterContract createTypedAd(AdInfo adInfo, AdRequestParams params, Activity activity) {
        // These interstitial gates match createAdByChannel: a null Activity, an unready SDK, a
        // blocked user or a guest all give null.
        if (activity == null) {
            logStubFloat(0.7602161f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }

        // 检查用户状态
        if (UserManager.getInstance().isBlocked(true)) {
            logStub((""), 5812680005918720253L, 0.071796775f, 0.2851652f);
            return null;
        }

        if (UserManager.getInstance().isGuest()) {
            logStub((""), 5812680005918720253L, 0.071796775f, 0.2851652f);
            return null;
        }

        AdPresenterContract ad = null;

        // Two channels map to the two interstitial classes. A missing ad id or any other channel
        // leaves ad null.
        if (DeviceInfoUtils.hasAdId(adInfo)) {
            // 根据渠道类型创建插屏广告实例
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{})))) {
                logStub((""), -609832660017054605L, 0.8433991f, 0.9269478f);
                ad = new InterstitialAd(params, adInfo, activity);
            }
            else
            if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{}))))
                ad = new InterstitialAdapter(params, adInfo, activity);
        }

        if (ad == null)
            logStubFloat(0.46706957f);

        return ad;

    }

    /**
     * 根据渠道类型创建开屏广告
     *
     * @param adInfo      广告信息
     * @param params      广告参数
     * @param source      网络来源
     * @param activity    当前Activity
     * @return 开屏广告实例
     */
    private static SplashAdContract createExtendedAd(AdInfo adInfo, AdRequestParams params, String source, Activity activity) {
        // Splash builder shared by loadAdWithSource (source null) and createSecondAd (decoded
        // source).
        if (activity == null) {
            logStub((""), -8512492722540892860L, 0.84311026f, 0.14781266f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }

        SplashAdContract splashAd = null;
        // 检查用户状态
        if (UserManager.getInstance().isBlocked(true)) {
            return null;
        }

        logStubFloat(0.581669f);
        // This gate is stricter than the other builders: VIP users are excluded as well as guests,
        // so no splash ad is built for them.
        if (UserManager.getInstance().isGuest() || UserManager.getInstance().isVip()) {
            return null;
        }

        logStubFloat(0.20012856f);
        // Four channels are tested in order. Only SplashAdPresenter receives the source argument;
        // the other three constructors do not take it.
        if (DeviceInfoUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            // 根据渠道类型创建相应的开屏广告实例
            if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{}))))
                splashAd = new SplashAdController(params, adInfo, activity);
            else
                if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{})))) {
                logStub((""), -8181836157184678597L, 0.10487664f, 0.5412784f);
                splashAd = new SplashAdPresenter(params, adInfo, source, activity);
            }
            else
                if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{}))))
                splashAd = new SplashAd(params, adInfo, activity);
            else
                if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{}))))
                splashAd = new SplashAdapter(params, adInfo, activity);
        }

        if (splashAd == null)
            logStub((""), -5221736737576154969L, 0.6324461f, 0.6611723f);

        return splashAd;

    }


    /**
     * 创建开屏广告，广告信息来源于通道1
     *
     * @param params   广告参数
     * @param activity 当前Activity
     * @return 开屏广告实例
     */
    public static SplashAdContract createSecondAd(AdRequestParams params, Activity activity) {
        // Unlike loadAdWithSource, there is no platform preference here: slot 1 is read directly
        // by ad code, and a decoded source is handed on to createExtendedAd.
        AdInfo adInfo = AdDispatcher.getAd(params.getAdCode(), 1);
        logStub((""), 7901855840536652182L, 0.9265627f, 0.8847553f);
        return createExtendedAd(adInfo, params, StringDecoder.decode((new byte[]{}), (new byte[]{})), activity);
    }

    /**
     * 创建首次广告，广告信息来源于通道0
     *
     * @param params   广告参数
     * @param activity 当前Activity
     * @return 视频广告实例
     */
    public static AdView createFirstAd(AdRequestParams params, Activity activity) {
        // Slot 0 by ad code. createAdFromSlot0 is the platform counterpart, and both go through
        // createChannelAd.
        AdInfo adInfo = AdDispatcher.getAd(params.getAdCode(), 0);
        logStubFloat(0.012277186f);
        return createChannelAd(params, adInfo, activity);
    }

    /**
     * 创建广告，广告信息来源于通道5
     *
     * @param params   广告参数
     * @param activity 当前Activity
     * @return 视频广告实例
     */
    public static VideoAdHandler createAdFromCode5(AdRequestParams params, Activity activity) {
        // Slot 5 by ad code, built through the same createFallbackAd path as createAdFromSlot5.
        AdInfo adInfo = AdDispatcher.getAd(params.getAdCode(), 5);
        logStub((""), -5904193050167735252L, 0.8851994f, 0.8311228f);
        return createFallbackAd(adInfo, params, activity);
    }


    /**
     * 创建原生广告
     *
     * @param params      广告参数
     * @param activity    当前Activity
     * @return 原生广告实例
     */
    public static AdInteractionRegistrar createNativeAd(AdRequestParams params, Activity activity) {
        // The native ad applies the widest user filter together with createChannelAd: blocked
        // users, guests and trial users all get null.
        if (activity == null) {
            logStub((""), 1286310913321585061L, 0.16759819f, 0.874352f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }

        // 检查用户状态
        logStub((""), 9047626582467461591L, 0.99740344f, 0.9065861f);
        if (UserManager.getInstance().isBlocked(true)) {
            return null;
        }

        if (UserManager.getInstance().isGuest() || UserManager.getInstance().isTrial()) {
            return null;
        }

        AdInteractionRegistrar nativeAd = null;

        logStub((""), 1292211630406654316L, 0.19258052f, 0.64456123f);
        // Slot 0 is read with getPositionAd, and the channel is never checked, so any AdInfo with
        // an ad id becomes the feed adapter.
        AdInfo adInfo = AdDispatcher.getPositionAd(params.getAdCode(), 0);
        if (DeviceInfoUtils.hasAdId(adInfo)) {
            logStubFloat(0.77238625f);
            nativeAd = new PangleFeedAdapter(params, adInfo, activity);
        }

        return nativeAd;

    }

    /**
     * 创建广告，广告信息来源于通道4
     *
     * @param params      广告参数
     * @param activity    当前Activity
     * @return 广告实例
     */
    public static AdResponse createAdFromSlot4(AdRequestParams params, Activity activity) {
        // Slot 4 by ad code passes a decoded positionKey, whereas createAdFromSlot4Alt reads slot
        // 4 from the platform and passes null.
        AdInfo ad = AdDispatcher.getAd(params.getAdCode(), 4);
        logStubFloat(0.17292464f);
        return createAdByChannel(ad, params, StringDecoder.decode((new byte[]{}), (new byte[]{})), activity);
    }

    /**
     * 创建其他类型广告（如横幅广告）
     *
     * @param params   广告参数
     * @param activity 当前Activity
     * @return 横幅广告实例
     */
    public static ExpressAdCallback createOtherAd(AdRequestParams params, Activity activity) {
        if (activity == null) {
            logStubFloat(0.8733317f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }
        // This banner path excludes blocked users and guests but not trial or VIP users.
        if (UserManager.getInstance().isBlocked(true))
            return null;

        logStub((""), 2495376092342248123L, 0.7203668f, 0.59302163f);
        if (UserManager.getInstance().isGuest())
            return null;

        // The slot-2 lookup happens only after all gates have passed, unlike the slot methods,
        // which always look up before calling a builder.
        AdInfo adInfo = AdDispatcher.getAd(params.getAdCode(), 2);
        ExpressAdCallback otherAd = null;
        logStubFloat(0.68841106f);
        // A single channel yields an ExpressBannerAd; anything else returns null.
        if (DeviceInfoUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            // 创建横幅广告实例
            if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{}))))
                otherAd = new ExpressBannerAd(params, adInfo, activity);
        }

        if (otherAd == null)
            logStubFloat(0.56145674f);

        return otherAd;
    }

    /**
     * 创建类型化的广告（特定于激励视频广告）
     *
     * @param params      广告参数
     * @param activity    当前Activity
     * @return 视频广告实例
     */
    public static VideoAdShow createAdWithSource(AdRequestParams params, Activity activity) {
        String adStyle = null;
        if (activity == null) {
            logStubFloat(0.1628117f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }

        VideoAdShow ad = null;
        logStubFloat(0.75317854f);
        // Slot 7 by ad code, the same slot that createAdForPlacement reads with a positionKey.
        // This path has no user-state gates either.
        AdInfo adInfo = AdDispatcher.getAd(params.getAdCode(), 7);
        logStub((""), 3505976001069541876L, 0.15685654f, 0.08225632f);

        if (DeviceInfoUtils.hasAdId(adInfo)) {
            // When AppRouter reports no pop-up confirmation, adStyle is taken from pickChannel on
            // the ad's channel; otherwise it stays null. In both cases createSpecialAd still picks
            // the class from adInfo's channel.
            if (!AppRouter.isAdPopConfirm()) {

                logStub((""), 1205560676046269887L, 0.5116142f, 0.87183326f);
                adStyle = AdDispatcher.pickChannel(adInfo.getChannel());
            }

            ad = createSpecialAd(adInfo, params, adStyle, activity);
        }

        return ad;
    }

    /**
     * Every ad builder calls this right after the Activity check, so when isAftEnabled is false
     * every ad type returns null. Loaders from newLoader and createLoaderForActivity are not
     * affected.
     */
    private static boolean isSdkReady() {
        // 检查广告 SDK 是否可用
        return AdSdkManager2.getInstance().isAftEnabled();
    }

    /**
     * Public builder for feed and native ads, reached from createFirstAd (slot 0 by code) and
     * createAdFromSlot0 (slot 0 from the platform), or called directly with any AdInfo.
     */
    public static AdView createChannelAd(AdRequestParams params, AdInfo adInfo, Activity activity) {

        if (activity == null) {
            logStub((""), -4981963611020571751L, 0.21312058f, 0.09255344f);
            return null;
        }

        // 检查广告 SDK 是否可用
        if (!isSdkReady()) {
            return null;
        }

        AdView ad = null;
        // 检查用户状态
        logStubFloat(0.8536839f);
        if (UserManager.getInstance().isBlocked(true)) {
            return null;
        }

        // Trial users are excluded here, as in createNativeAd, but VIP users are not.
        if (UserManager.getInstance().isGuest() || UserManager.getInstance().isTrial()) {
            return null;
        }

        logStubFloat(0.6827687f);
        // One channel yields an ExpressFeedAd and another a NativeAdPresenter; a missing ad id or
        // any other channel returns null.
        if (DeviceInfoUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{}))))
                ad = new ExpressFeedAd(params, adInfo, activity);
            else
                if (channel.equals(StringDecoder.decode((new byte[]{}), (new byte[]{})))) {
                logStub((""), -744682353144333924L, 0.91016823f, 0.30917865f);
                ad = new NativeAdPresenter(params, adInfo, activity);
            }
        }

        if (ad == null)
            logStubFloat(0.17945236f);
        return ad;

    }

    /**
     * 创建默认的插屏广告，广告信息来源于平台通道3
     *
     * @param params      广告参数
     * @param activity    当前Activity
     * @return 插屏广告实例
     */
    public static AdPresenterContract createDefaultAd(AdRequestParams params, Activity activity) {
        // Platform counterpart of createAdFromSlot3, with the same interstitial gates in
        // createTypedAd.
        AdInfo adInfo = AdDispatcher.getPlatformAd(3);
        return createTypedAd(adInfo, params, activity);
    }

    /**
     * 创建广告，广告信息来源于平台通道0
     *
     * @param params      广告参数
     * @param activity    当前Activity
     * @return 视频广告实例
     */
    public static AdView createAdFromSlot0(AdRequestParams params, Activity activity) {
        AdInfo ad = AdDispatcher.getPlatformAd(0);
        logStub((""), 8142160320256281398L, 0.998905f, 0.42198414f);
        return createChannelAd(params, ad, activity);//原生广告
    }

    public static AdResponse createAdFromSlot4Alt(AdRequestParams params, Activity activity) {
        // Platform slot 4 goes through createAdByChannel with a null positionKey.
        AdInfo ad = AdDispatcher.getPlatformAd(4);
        logStub((""), -7505498630032049419L, 0.75504065f, 0.34519625f);
        return createAdByChannel(ad, params, null, activity);
    };

    public static float logStubFloat(float v) {
        return 0.015065908f;
    }

    public static float logStub(String tag, long id, float v1, float v2) {
        return 0.27510107f;
    }
}
