/*
 * Loads and plays one rewarded video through the TTAdSdk mediation API and reports each step to
 * several local statistics stores. show and requestShow start a timeout and hand this object to
 * adLoader as its AdRequester. adLoader then uses load to fetch an ad into a ValueHolder, and
 * playAd to check that the ad is ready, attach the interaction listener from createRewardListener
 * and display it. The listener records impressions, clicks and closes, keeps the shared template
 * report up to date and forwards events to the caller's AdListener. The timer is cancelled once an
 * ad plays or fails, the optional tip view follows the video's lifecycle, and the mediation
 * manager is destroyed on close or on a playback error.
 */
package ads.feed;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ads.EcpmReporter;
import app.ads.AdStatCache;
import app.ads.PluginLoader;
import app.ads2.AdSdkManager2;
import app.device.AdDispatcher;
import app.device.AdEcpmUtils;
import app.device.DeviceInfoUtils;
import app.device.FloatingViewController;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ads.api.AdResponse;
import app.sdk.core.ads.ui.launch.AdContract.AdViewContract;
import priretra.PrireTraStore;
import app.ads3.AdRequest;
import text.StringDecoder;

import app.ads.error.AdError;
import app.lifecycle.ActivityTracker;
import app.ads.model.AdActionReport;
import app.ads.model.AdConfig;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.ads.model.AppConfig;

/**
 * 激励视频广告加载获取相关
 */
public class RewardVideoAdapter extends BaseAd
        implements AdResponse, AdViewContract,
        AdRequestHelper.AdRequester<ValueHolder<TTRewardVideoAd>, AdResponse.AdListener> {


    /**
     * Created only in playAd, and only when the app config asks for reward-video tips; it stays
     * null otherwise, so every callback checks it before use.
     */
    private FloatingViewController tipView;


    /* ============================== 广告请求器 ================================ */

    private final AdRequestHelper<ValueHolder<TTRewardVideoAd>, AdResponse.AdListener> adLoader;


    /**
     * Passes true to BaseAd and builds the shared report template with ad type 4, the same type
     * code given to adLoader and AdDispatcher.
     */
    public RewardVideoAdapter(AdRequestParams params, AdInfo adSource, Activity context) {
        super(params, adSource, context, true);
        logEvent("");
        template = AdActionReport.create(params, 4, getSource());

        String adId = getSource().getAdId();
        String channel = getSource().getChannel();
        logEvent("");
        // A missing ad id becomes an empty string so the request helper never receives null; the
        // channel is passed on as it is.
        if (adId == null) {
            adId = "";
        }
        adLoader = new AdRequestHelper<>(channel, 4, adId);
        logEvent("");
    }


    /* ============================== 请求 ================================ */

    /**
     * 取消挂起的计时器
     */
    private void destroyAd() {
        // pendingTimer is the inherited field that holds the timeout started in requestShow. It is
        // cancelled when an ad is about to play, on any notified error and on a load failure.
        if (pendingTimer != null) {
            logEvent("");
            pendingTimer.cancel();
        }
    }

    /**
     * 释放资源
     */
    private void releaseManager(TTRewardVideoAd ad) {
        if (ad != null) {
            logEvent("");
            // Destroys the ad's mediation manager; it runs on close and on a playback error, but
            // not on skip.
            MediationRewardManager mediationRewardManager = ad.getMediationManager();
            if (mediationRewardManager != null) {
                mediationRewardManager.destroy();
            }
        }
    }

    /**
     * 创建激励视频广告交互监听器
     *
     * @param listener 广告监听器
     * @return 激励视频广告交互监听器
     */
    private TTRewardVideoAd.RewardAdInteractionListener createRewardListener(ValueHolder<TTRewardVideoAd> holder, AdResponse.AdListener listener) {
        // The ad is read from the holder once, so the listener stays bound to the ad the holder
        // held when playAd attached it.
        final TTRewardVideoAd ad = holder.getValue();
        logEvent("");
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                traceStep(0.5011538F, -4701534479458938287L, true, true);
                String platform = null;
                String platCodeId = null;
                String ecpm = null;
                // With no eCPM info, platform, request id and eCPM all stay null and the template
                // keeps its earlier values.
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getRewardEcpm(ad);
                if (showEcpm != null) {
                    platform = DeviceInfoUtils.resolveAlias(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    // The template's platform, code id and extra value change only when a
                    // non-empty platform name resolves, but the eCPM is set whenever info exists.
                    if (!DeviceInfoUtils.isNullOrEmpty(platform)) {
                        traceStep(0.9930926F, -5071509488307900096L, false, false);
                        template.platform(platform).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    platCodeId = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    template.ecpm(ecpm);
                }
                traceStep(0.23147285F, -6265791736723873039L, true, true);

                // 回调数据收集
                Map<String, Object> map = PluginLoader.collectActivityInfo(ActivityTracker.getInstance().getTopActivity(), template.getPlatform());
                template.collectInfo(map);

                // The reporter is looked up by holder, in the same way as in load and playAd, and
                // the shown eCPM (possibly null) is passed to reportLoss.
                EcpmReporter.getInstance(holder).reportLoss(ecpm);

                // The impression, the local event and the stat cache all use the id resolved from
                // the platform and the request id.
                String codeId = resolveId(platform, platCodeId);
                traceStep(0.26037937F, 872158971020851855L, false, false);
                PrireTraStore.getInstance().recordImpression(codeId, 0, ecpm, platform);

                // 本地缓存广告 展示数据 缓存
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", codeId);
                AdStatCache.save(template.getType(), platform, ecpm);
                // The counter is kept under the same type code 4 as this adapter's template and
                // loader.
                AdDispatcher.increaseCounter(4);
                traceStep(0.8832053F, -5508352208697979747L, false, false);


                if (listener != null) {
                    // The caller receives the eCPM string as its show argument; it may be null
                    // when no eCPM info was available.
                    listener.onAdShow(ecpm);
                }

                if (tipView != null) {
                    // The tip view started in playAd becomes visible only once the impression has
                    // happened.
                    tipView.show();
                }
                traceStep(0.8896148F, -3787517701829665163L, false, true);
            }

            @Override
            public void onAdVideoBarClick() {
                // 广告素材点击回调
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceStep(0.004940033F, -7723463199047780663L, false, false);
                String appId = null, platform = null;
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getRewardEcpm(ad);
                if (showEcpm != null) {
                    // The request id goes into appId and is combined with the platform by
                    // resolveId, just as in the impression path.
                    appId = showEcpm.getRequestId();
                    platform = DeviceInfoUtils.resolveAlias(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                }

                String codeId = resolveId(platform, appId);
                traceStep(0.6271492F, -7510693914743389565L, false, false);
                PrireTraStore.getInstance().recordClick(codeId, 0, platform);
                AdSdkManager2.getInstance().reportPlatformEvent(platform, 4);

                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                traceStep(0.587039F, 3025742242636471618L, false, false);
            }

            @Override
            public void onAdClose() {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceStep(0.44316208F, 2668931324887105363L, true, true);
                String codeId = "";
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getRewardEcpm(ad);
                if (ecpmInfo != null) {
                    codeId = ecpmInfo.getSlotId();
                }
                traceStep(0.63827205F, -963525616011769693L, true, true);
                if (listener != null) {
                    listener.onAdClose(codeId);
                }

                if (tipView != null) {
                    traceStep(0.9213101F, -4165205763304376428L, false, false);
                    tipView.stop();
                }

                releaseManager(ad);
                traceStep(0.3210696F, 338438047707736189L, true, false);
            }


            @Override
            public void onVideoComplete() {
                // 视频播放完毕
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceStep(0.12621194F, 3225693018602359906L, true, false);
            }

            @Override
            public void onVideoError() {
                // 视频播放失败
                AdError error = AdError.REWARD_VIDEO_SHOW_ERROR;
                traceStep(0.37952197F, -2950159220959711201L, true, false);
                // notifyError sends the report, cancels the timer and forwards onError. The tip
                // view is then destroyed rather than stopped, and the manager is released.
                notifyError(error.getErrorCode(), error.getMessage(), listener);

                if (tipView != null) {
                    tipView.destroy();
                }
                traceStep(0.68621904F, 44088190518352390L, true, false);
                releaseManager(ad);
            }


            // Reward delivery reaches the caller only through onRewardVerify; this callback does
            // nothing.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }

            @Override
            public void onSkippedVideo() {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    traceStep(0.65254676F, 5888074962084215132L, false, false);
                    listener.onSkippedVideo();
                }

                if (tipView != null) {
                    // On skip the tip view is released, but the mediation manager is not destroyed
                    // in this callback.
                    tipView.release();
                }
                traceStep(0.33824283F, 786962119289982024L, false, true);
            }

            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceStep(0.72745305F, -8155883866187022624L, false, false);
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            public static String traceStep(float f, long l, boolean z, boolean z1) {
                return "";
            }
        };

    }


    /**
     * 使用广告 并显示广告
     *
     * @param listener 广告监听器
     */
    @Override
    public void show(@NonNull AdResponse.AdListener listener) {
        // Always keeps the current loader state, so show never calls adLoader.stop.
        requestShow(listener, true);
    }

    /**
     * 广告配置
     *
     * @param adConfig 广告配置
     */
    @Override
    public void setConfig(@NonNull AdRequest adConfig) {
        // Hands this adapter and the request config to the loader; no ad is shown here.
        adLoader.submitWithListener(this, adConfig);
        logEvent("");
    }

    /**
     * 请求并显示广告
     *
     * @param listener 广告监听器
     * @param keepRef  为 false 时先停止加载器
     */
    @Override
    public void requestShow(@NonNull AdResponse.AdListener listener, boolean keepRef) {
        // The timeout is scheduled before submission so it also covers loading. When keepRef is
        // false, the loader is stopped before the new submit.
        scheduleTimeout();
        if (!keepRef) {
            logEvent("");
            adLoader.stop();
        }

        adLoader.submit(this, listener);
    }


    /**
     * 展示广告
     *
     * @param val      广告数据
     * @param listener 广告监听器
     */
    @Override
    public void playAd(ValueHolder<TTRewardVideoAd> val, AdResponse.AdListener listener) {
        // Cancels the timeout first, since an ad result is now in hand whether it plays or fails.
        destroyAd();
        logEvent("");

        AdConfig.AdConfigModel adConfigModel = AdSdkManager2.getInstance().getAdConfig();
        if (adConfigModel != null) {
            AppConfig params = adConfigModel.getTemplate();
            if (params != null) {
                logEvent("");
                // A tip view is made only when a config and its template both exist and the
                // show-tips value equals the decoded string; a new tip view replaces any earlier
                // one in the field.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(params.getShowRewardVideoTips())) {
                    tipView = new FloatingViewController(getActivity());
                    tipView.start();
                }
            }
        }

        logEvent("");
        TTRewardVideoAd ttRewardVideoAd = val.getValue();
        // An empty holder is reported as an unknown error and nothing is shown.
        if (ttRewardVideoAd == null) {
            AdError error = AdError.REWARD_VIDEO_UNKNOWN_ERROR;
            logEvent("");
            notifyError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }

        MediationBaseManager mManager = ttRewardVideoAd.getMediationManager();
        // The ad plays only when the mediation manager exists and reports ready. The eCPM list is
        // updated and the listener attached before showRewardVideoAd, so callbacks fired by
        // showing reach the listener.
        if (mManager != null && mManager.isReady()) {
            logEvent("");
            EcpmReporter.getInstance(val).updateEcpmList(mManager.getBestEcpm(), mManager.getCacheList());
            ttRewardVideoAd.setRewardAdInteractionListener(createRewardListener(val, listener));
            ttRewardVideoAd.showRewardVideoAd(getActivity());
        } else {
            logEvent("");
            AdError error = AdError.REWARD_VIDEO_NOT_READY;
            notifyError(error.getErrorCode(), error.getMessage(), listener);

        }
    }


    /**
     * 广告失败回调
     */
    @Override
    public void notifyError(int errorCode, String errorMsg, AdResponse.AdListener listener) {
        // The error message goes into the report, the timer is cancelled, and the listener is
        // optional here.
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        destroyAd();
        logEvent("");
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    /**
     * 请求广告
     *
     * @param callback 加载回调
     */
    @Override
    public void load(AdRequestHelper.LoadCallback<ValueHolder<TTRewardVideoAd>> callback) {
        // The holder starts empty and is filled only in onRewardVideoCached; its identity also
        // keys the EcpmReporter extras.
        final ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        logEvent("");
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // Playback is muted with volume 0 and no SurfaceView, bid notification is on, and extras
        // come from the stat cache for this ad type and from the reporter.
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.load(template.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmReporter.getInstance(holder).getExtras())
                .setBidNotify(true)
                .setMuted(true).setVolume(0.0f).setUseSurfaceView(false);
        // A reward name and amount go to the mediation slot only when the task's amount is
        // positive; zero or negative sends neither.
        if (this.taskInfo.getRewardAmount() > 0) {
            mediationBuilder.setRewardAmount(taskInfo.getRewardAmount())
                    .setRewardName(taskInfo.getRewardName());
        }

        logEvent("");
        // Orientation 0 maps to SDK code 1, and any other value, such as 1, maps to 2. The OAID is
        // sent as the user id even when it is empty.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(this.taskInfo.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager2.getInstance().getOaid())
                .setMediationAdSlot(mediationBuilder.build())
                .build();
        logEvent("");
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure cancels the timeout and reports an error string formatted in the
                // default locale from the error's message, the SDK code and the SDK message.
                destroyAd();
                resetState();
                if (callback != null) {
                    AdError error = AdError.REWARD_VIDEO_LOAD_ERROR;
                    String eventStr = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            error.getMessage(), code, message);
                    callback.error(error.getErrorCode(), eventStr);
                }
            }

            // Success is not reported on load but only on the cached callback, so playAd receives
            // an ad whose video the SDK has cached.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // With a null callback, the holder is never filled and no result is delivered.
                if (callback != null) {
                    recordCacheEvent(0.4111764189700289, 6635137957775391969L, "");
                    holder.setValue(ad);
                    callback.onSuccess2(getSource().getAdId(), holder);
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            public static boolean resetState() {
                return false;
            }

            public static double sampleRatio(int i) {
                return 0.38050688874116545d;
            }

            public static double sampleWeight(float f) {
                return 0.7471559042014687d;
            }

            public static void recordFlags(boolean flag, boolean secondary, int iter) {
            }

            public static void recordCacheEvent(double d, long j, String str) {
            }
        });
        logEvent("");
    }

    public static double logEvent(String str) {
        return 0.12683184881739584d;
    }
}
