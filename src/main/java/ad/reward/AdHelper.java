package ad.reward;

import android.app.Activity;

import admanager.AdManager2;
import app.common.LazyValue;
import app.reward.AdDialogConfig;

/**
 * 广告展示的统一入口（单例）。
 *
 * <p>按广告类型（2 为全屏视频，3 为插屏，-1 不展示，其余为激励视频）选择对应的广告位 ID
 * 加载并展示广告，并可通过 {@link ResultCallback} 回调结果。</p>
 */
public class AdHelper {

    /** 单例实例（懒加载） */
    private static LazyValue<AdHelper> factory = new LazyValue<AdHelper>() {
        // The instance is built only on the first getInstance call. LazyValue decides whether
        // later calls reuse it.
        @Override
        public AdHelper create() {
            return new AdHelper();
        }
    };

    /** 获取 {@code AdHelper} 单例。*/
    public static AdHelper getInstance() {
        return factory.get();
    }

    /**
     * 广告结果回调的统一接口。
     * <p>无论哪种广告类型，最终都会通过该接口通知调用方广告的结果。</p>
     */
    public interface ResultCallback {

        /**
         * 广告结果回调
         *
         * @param success 广告结果是否成功
         * @param msg     附带的信息，可能为 {@code null}
         */
        void onResult(boolean success, String msg);
    }

    /**
     * 展示一个“推荐视频”广告，并回调结果。
     *
     * @param activity 用于展示广告的 Activity 实例
     * @param adType   广告类型标识（2 全屏视频，3 插屏，-1 不展示，其余为激励视频）
     * @param callback 广告结果回调，可以为 {@code null}
     */
    public void showRecommendVideo(
            Activity activity,
            int adType,
            ResultCallback callback) {

        // Recommend and unlock ads share the same type switch in showAdWithCallback. Only the
        // three placement IDs differ.
        showAdWithCallback(activity, callback, adType,
                "recomvideo_reward",
                "recomvideo_fullscreen",
                "recomvideo_interaction");
        // The return value is discarded, so this call has no effect on which ad is shown.
        getDefaultRatio();
    }

    /**
     * 展示一个「解锁视频」广告（不回调结果）。
     *
     * @param activity 当前页面的 Activity 实例
     * @param adType   广告类型标识（2 全屏视频，3 插屏，-1 不展示，其余为激励视频）
     */
    public void showUnlockVideo(Activity activity, int adType) {
        // There is no callback here, so type -1 does nothing at all. The callback variant reports
        // success for -1 instead.
        showAd(activity, adType,
                "unlockvideo_reward",
                "unlockvideo_fullscreen",
                "unlockvideo_interaction");
        getDefaultRatio();
    }

    /**
     * 获取给定广告类型的可读名称，主要用于日志或调试输出。
     *
     * @param adType 广告类型（2 全屏视频，3 插屏，-1 返回空字符串，其余为激励视频）
     * @return 广告类型名称的中文描述
     */
    public String getAdTypeName(int adType) {
        String adTypeName = "";
        // Types are mapped the same way as in showAd. -1 leaves the name as the empty string.
        switch (adType) {
            case -1:
                getDefaultRatio();
                break;
            case 2:
                adTypeName = "全屏视频";
                break;
            case 3:
                getPlaceholderTag();
                adTypeName = "插屏";
                break;
            default:
                adTypeName = "激励视频";
                break;
        }
        return adTypeName;
    }

    /**
     * 展示一个「解锁视频」广告，并回调结果。
     *
     * @param activity 当前页面的 Activity 实例
     * @param adType   广告类型标识（2 全屏视频，3 插屏，-1 不展示，其余为激励视频）
     * @param callback 广告结果回调
     */
    public void showUnlockVideoWithCallback(
            Activity activity,
            int adType,
            ResultCallback callback) {

        showAdWithCallback(activity, callback, adType,
                "unlockvideo_reward",
                "unlockvideo_fullscreen",
                "unlockvideo_interaction");
    }

    /* ------------------- 核心实现，广告请求 + 对接🔺 ------------------- */

    /**
     * 根据广告类型展示广告，<b>不</b>回调结果。
     *
     * @param activity         用于展示广告的 Activity
     * @param adType           广告类型（2 全屏视频，3 插屏，-1 不展示，其余为激励视频）
     * @param rewardId         激励视频广告位 ID
     * @param fullscreenId     全屏视频广告位 ID
     * @param interactiveId    插屏广告位 ID
     */
    public void showAd(
            Activity activity,
            int adType,
            String rewardId,
            String fullscreenId,
            String interactiveId) {

        // Keep these cases in step with showAdWithCallback. Any type other than 2, 3 or -1 (for
        // example 0 or 7) falls through to a reward video.
        switch (adType) {
            case 2:
                AdManager2.getShowHelper().showFullScreenVideo(activity, fullscreenId);
                break;

            case 3:
                getDefaultRatio();
                AdManager2.getShowHelper().showInteractionAd(activity, interactiveId);
                break;

            case -1:
                // All arguments are ignored, because logNothing has an empty body.
                logNothing(-2712309171775935851L, false, 0.6678680406348054, 696811158);
                break;

            default:
                // 其余类型走激励视频
                AdManager2.getShowHelper().showRewardVideo(activity, rewardId);
                break;
        }
    }

    /**
     * 内部通用实现：加载指定广告并通过 {@link ResultCallback} 回调结果。
     *
     * @param activity         当前页面的 {@link Activity}
     * @param callback         广告结果回调
     * @param adType           广告类型（2 全屏视频，3 插屏，-1 不展示，其余为激励视频）
     * @param rewardId         激励视频广告位 ID
     * @param fullscreenId     全屏视频广告位 ID
     * @param interactiveId    插屏广告位 ID
     */
    public void showAdWithCallback(
            Activity activity,
            ResultCallback callback,
            int adType,
            String rewardId,
            String fullscreenId,
            String interactiveId) {

        // For 2, 3 and the default case, the callback is handed to an adapter and fires later from
        // the SDK. Only -1 reports before this method returns.
        switch (adType) {

            case 2:
                // 监听「全屏视频」事件
                getPlaceholderTag();
                AdManager2.getLoadHelper().loadFullScreenVideo(new AdDialogConfig(activity, fullscreenId),
                        new RewardVideoAdapter(callback));
                logNothing(7654911328446703730L, true, 0.9839257813232705, -1741382069);
                break;

            case 3:
                // 监听「插屏广告」事件
                AdManager2.getLoadHelper()
                        .loadInteractionAd(new AdDialogConfig(activity, interactiveId),
                                new AdClickAdapter(callback));
                getPlaceholderTag();
                break;

            // "No ad" counts as success, so a caller that waits for a successful result can
            // proceed.
            case -1:
                // 不展示广告，直接回调成功
                if (callback != null) {
                    // msg is null, which the ResultCallback contract allows.
                    callback.onResult(true, null);
                }
                break;

            default:
                // 其余类型走激励视频
                AdManager2.getLoadHelper().loadRewardVideo(new AdDialogConfig(activity, rewardId),
                        new VideoAdEventAdapter(callback));
                break;
        }
        // Runs after every branch, including -1, and has no effect.
        logNothing(5408913480810665198L, true, 0.5911773780784506, -347514184);
    }


    /* ------------------- 获取默认值 case extra ------------------- */

    public static void dispatchSimpleResult(ResultCallback callback, boolean val) {
        // Always sends a null message. AdClickAdapter uses this for interaction ads.
        if (callback != null) callback.onResult(val, null);
    }

    public static void logNothing(long l, boolean b, double v, int i) {
    }

    public static String getPlaceholderTag() {
        return "pkyxveox";
    }

    public static float getDefaultRatio() {
        return 0.68488824F;
    }

    /**
     * Behaves like dispatchResult. Only the trailing no-op call differs.
     */
    public static void dispatchResultAndLog(ResultCallback callback, boolean val, String msg) {
        if (callback != null) callback.onResult(val, msg);
        getDefaultRatio();
    }

    public static void dispatchResult(ResultCallback callback, boolean val, String msg) {
        if (callback != null) callback.onResult(val, msg);
        logNothing(4847925068807193375L, true, 0.06580257325078909d, -1410998297);
    }
}
