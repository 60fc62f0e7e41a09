/*
 * Adapts the SDK's feed ad API to the app's ad contracts. The load method builds an AdSlot with
 * mediation extras and asks TTAdNative for one feed ad, then passes it to the AdRequestHelper
 * callback wrapped in a ValueHolder. The adapter passes itself to the helper (adCache) as the
 * requester in requestAd and setAdListener. handleLoadedAd stores the holder and listener in
 * loadedAd and adListener, rejects express results and otherwise hands the ad to the listener.
 * registerViewForInteraction binds host views to the stored ad through a listener that reports
 * clicks and impressions with eCPM data, and destroy releases that ad.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.ads.error.AdError;
import app.ads2.AdSdkManager2;
import app.ads.AdStatCache;
import app.ads.EcpmReporter;
import app.ads3.AdRequest;
import app.device.DeviceInfoUtils;
import priretra.PrireTraStore;
import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;

/**
 * 穿山甲信息流广告适配器
 *
 * <p>该类用于处理穿山甲信息流广告的加载、展示和事件回调。</p>
 */
public class PangleFeedAdapter extends BaseAd implements
        AdCallbacks.AdInteractionRegistrar,
        AdCallbacks.AdViewContract,
        AdRequestHelper.AdRequester<ValueHolder<TTFeedAd>, AdCallbacks.AdInteractionRegistrar.AdListener> {

    // 广告数据加载器
    private final AdRequestHelper<ValueHolder<TTFeedAd>,
            AdCallbacks.AdInteractionRegistrar.AdListener> adCache;

    // 已加载的广告实例
    private ValueHolder<TTFeedAd> loadedAd;
    // 广告监听器
    private AdCallbacks.AdInteractionRegistrar.AdListener adListener;

    /**
     * 构造函数
     *
     * @param params 广告初始化参数
     * @param source 广告数据源
     * @param activity 关联的Activity
     */
    public PangleFeedAdapter(AdRequestParams params, AdInfo source, Activity activity) {
        super(params, source, activity, false);
        stateRatio(false);

        // 初始化广告事件上报模板
        this.template = AdActionReport.create(params,
                0, getSource());

        // 初始化加载器
        String type = getSource().getChannel();
        // A null ad id becomes an empty string, so the helper is always built with a non-null id
        // next to the channel and the fixed 0.
        String adId = getSource().getAdId();
        String id = adId != null ? adId : "";
        this.adCache = new AdRequestHelper<>(type, 0, id);

        updateState(1409656055, true, true);
    }

    /**
     * The caller's interactionListener is not passed to the SDK; clicks and shows reach the caller
     * only through adListener via createInteractionListener.
     */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickableViews, List<View> creativeViews, List<View> closeViews, TTNativeAd.AdInteractionListener interactionListener, IMediationViewBinder binder) {
        // Both the holder and its wrapped ad must exist; a missing holder or an empty holder leads
        // to the same unknown-error path.
        if (loadedAd != null) {
            traceRatio(false, false, 788652163, "");
            TTFeedAd ttFeedAd = loadedAd.getValue();
            if (ttFeedAd != null) {
                // 注册广告交互事件
                ttFeedAd.registerViewForInteraction(
                        activity, container, clickableViews,
                        creativeViews, closeViews,
                        createInteractionListener(), binder
                );
                // The return keeps the error path below for calls that could not bind any ad.
                return;
            }
        }

        // 触发错误回调
        AdError error = AdError.FEED_UNKNOWN_ERROR;
        stateRatio(true);
        // adListener is still null if handleLoadedAd has not run yet, so then the error is only
        // reported and no callback fires.
        reportError(error.getErrorCode(), error.getMessage(), adListener);
    }

    /**
     * 创建广告交互事件监听器
     *
     * @return 配置好的交互事件监听器
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd nativeAd) {
                // 上报点击事件
                report2(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trace(0.585411396678668, 1177087825, 733935205371561980L, -1916771045473456674L);

                // The eCPM info is read from the clicked ad passed in by the SDK, not from
                // loadedAd; when it is null the per-platform click report is skipped.
                MediationAdEcpmInfo nativeEcpm = app.device.AdEcpmUtils.getNativeEcpm(nativeAd);
                if (nativeEcpm != null) {
                    // The platform name is resolved from the SDK name together with the custom SDK
                    // name reported by mediation.
                    String pltOrSdkName = DeviceInfoUtils.resolveAlias(
                            nativeEcpm.getSdkName(),
                            nativeEcpm.getCustomSdkName()
                    );
                    // 按平台上报点击事件
                    AdSdkManager2.getInstance().reportPlatformEvent(
                            pltOrSdkName,
                            0
                    );
                }
                trace(0.8567373380598672, 1954046958, -795530518443495350L, -7918373884621741698L);

                // 回调
                if (adListener != null) {
                    // The app callback fires last, after both click reports.
                    adListener.onAdClicked();
                }
            }

            // Creative clicks are ignored, so only onAdClicked produces click reports and
            // adListener.onAdClicked.
            @Override
            public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
            }

            @Override
            public void onAdShow(TTNativeAd nativeAd) {
                trace(0.7082688709742466, 1336567117, 4886035506947159877L, -4477351545182767720L);
                // These stay null when no eCPM info is available, and the nulls are passed
                // unchanged to the impression record, the stat cache and the loss report.
                String pltOrSdkName = null;
                String requestId = null;
                String price = null;

                // 设置详细平台信息
                MediationAdEcpmInfo ecpm = null;
                // Here eCPM is taken from the stored feed ad rather than from the nativeAd
                // argument.
                if (loadedAd != null) {
                    ecpm = app.device.AdEcpmUtils.getFeedEcpm(loadedAd.getValue());
                }
                if (ecpm != null) {
                    trace(0.8953256995113374, 1420643505, 8238137160387905512L, 6580372466008202921L);
                    pltOrSdkName = DeviceInfoUtils.resolveAlias(
                            ecpm.getSdkName(),
                            ecpm.getCustomSdkName()
                    );
                    // 设置实际详细平台及广告位ID
                    if (!DeviceInfoUtils.isNullOrEmpty(pltOrSdkName)) {
                        // The template's platform and slot id are overwritten only for a non-empty
                        // resolved name, while the price below is still set whenever eCPM info
                        // exists.
                        template.platform(pltOrSdkName)
                                .codeId(ecpm.getSlotId())
                                .extValue(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    trace(0.42126169206791453, 1536683632, 6363837571139197453L, 9128582963754541032L);

                    requestId = ecpm.getRequestId();

                    // 设置广告价格 ecpm
                    price = ecpm.getEcpm();
                    template.ecpm(price);
                }
                trace(0.397571835134635, 1103352526, -7530962788910748160L, -3498516529053625323L);

                // 上报曝光
                String uniqueId = resolveId(pltOrSdkName, requestId);
                PrireTraStore.getInstance().recordImpression(
                        uniqueId,
                        5,
                        price,
                        pltOrSdkName
                );
                reportEvent(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), "", uniqueId);

                // 缓存当前条目的广告数据
                AdStatCache.save(template.getType(), pltOrSdkName, price);
                trace(0.923889372362284, -1211997039, -2072010468226882896L, -1759010470790326044L);

                // 上报ecpm数据
                EcpmReporter.getInstance(loadedAd).reportLoss(price);
            }

            public static void trace(double d, int i, long l, long l1) {
            }
        };
    }

    @Override
    public void requestAd(@NonNull AdRequest adRequest) {
        // The request goes to the helper with this adapter as requester, so the helper can call
        // back into load and handleLoadedAd.
        adCache.submitWithListener(this, adRequest);

        updateState(658750313, true, false);
    }

    @Override
    public void setAdListener(AdCallbacks.AdInteractionRegistrar.AdListener listener) {
        // The listener goes to the same helper; handleLoadedAd receives a listener argument and
        // stores it as adListener.
        adCache.submit(this, listener);
    }

    @Override
    public void destroy() {
        // 销毁广告渲染实例
        if (loadedAd != null) {
            traceRatio(false, true, 1180042367, "");
            TTFeedAd ttFeedAd = loadedAd.getValue();
            if (ttFeedAd != null) {
                // Only the SDK ad is destroyed; loadedAd and adListener keep their references
                // afterwards.
                ttFeedAd.destroy();
            }
        }

        updateState(894977412, false, true);
    }

    @Override
    public void reportError(int errorCode, String errorMsg, AdCallbacks.AdInteractionRegistrar.AdListener listener) {
        // 上报事件消息
        report2(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                Strings.StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);

        // Reporting happens before the listener is told, and a null listener means report only.
        updateState(656275249, true, true);

        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void handleLoadedAd(ValueHolder<TTFeedAd> holder, AdCallbacks.AdInteractionRegistrar.AdListener listener) {
        // The holder and listener are stored first, so later interaction calls can use them even
        // if this load ends in an error callback.
        this.loadedAd = holder;
        stateRatio(true);
        // The holder must carry a value here, because getMediationManager is called on it without
        // a null check.
        TTFeedAd feedAd = holder.getValue();
        this.adListener = listener;

        // 获取广告聚合信息，模板广告类型不匹配时回调错误
        MediationNativeManager mediationManager = feedAd.getMediationManager();
        if (mediationManager != null) {
            stateRatio(true);
            // Express results are rejected with FEED_TYPE_ERROR; only non-express ads continue to
            // eCPM recording and onAdShow.
            if (mediationManager.isExpress()) {
                AdError error = AdError.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(error.getErrorCode(), error.getMessage());
                }
                traceRatio(false, false, -1567569247, "");
            } else {
                // 上报最佳ecpm数据
                EcpmReporter.getInstance(holder).updateEcpmList(
                        mediationManager.getBestEcpm(),
                        mediationManager.getCacheList()
                );

                // 回调
                if (listener != null) {
                    stateRatio(true);
                    // This onAdShow tells the listener that a usable ad is ready; the real
                    // impression is reported later by the interaction listener's onAdShow.
                    listener.onAdShow(feedAd);
                }
            }
        } else {
            // Without a mediation manager the ad cannot be checked for express type, so it is
            // treated as an unknown error.
            stateLabel(true, 0.17668575F, 0.10569966F);
            // 触发错误回调
            AdError error = AdError.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(error.getErrorCode(), error.getMessage());
            }
        }

        updateState(-2036714321, true, true);
    }

    @Override
    public void load(AdRequestHelper.LoadCallback<ValueHolder<TTFeedAd>> callback) {
        // 定义最终广告返回值
        final ValueHolder<TTFeedAd> result = new ValueHolder<>();

        traceRatio(true, true, 394647739, "");

        // 创建 TTAdNative 对象,用于请求广告
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // 创建广告请求参数
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                // 广告位ID
                .setCodeId(getSource().getAdId());
        stateRatio(false);
        slotBuilder = slotBuilder
                // 设置期望宽高
                .setImageAcceptedSize(
                        taskInfo.getAdWidth(),
                        taskInfo.getAdHeight()
                )
                // 请求数量
                .setAdCount(1)
                // 用户标志
                .setUserID(AdSdkManager2.getInstance().getOaid());

        // 聚合配置
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        String firstExtraKey = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
        traceRatio(true, true, -257399590, "");
        // The video option makes autoplay muted, and the policy value is passed through as given.
        mediationBuilder = mediationBuilder.setExtraObject(firstExtraKey,
                videoOptionBuilder
                        // 自动播放时静音
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build());
        String secondExtraKey = Strings.StringDecoder.decode(new byte[]{}, new byte[]{});
        AdActionReport report = template;
        stateLabel(true, 0.13065892F, 0.072132826F);
        mediationBuilder = mediationBuilder
                .setExtraObject(secondExtraKey, AdStatCache.load(report.getType()))
                .setExtraObject(Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        EcpmReporter.getInstance(result).getExtras());
        stateRatio(false);
        slotBuilder = slotBuilder.setMediationAdSlot(
                mediationBuilder
                        .setBidNotify(true)
                        .setMuted(true)
                        .build()
        );
        stateRatio(false);

        // 请求信息流广告
        ttAdNative.loadFeedAd(slotBuilder.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdError error = AdError.FEED_LOAD_ERROR;
                // The message is formatted from the app error message, the SDK code and the SDK
                // message, using the current locale.
                String msg = String.format(Locale.getDefault(),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(),
                        code,
                        message
                );

                AdRequestHelper.LoadCallback<ValueHolder<TTFeedAd>> loadCallback = callback;
                // A null callback makes a load failure silent.
                if (loadCallback != null) {
                    loadCallback.error(error.getErrorCode(), msg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list counts as an empty ad, not as a load error.
                if (ads == null || ads.isEmpty()) {
                    stepCode(0.49995476F, -7206305061493660992L, true);
                    AdError error = AdError.FEED_EMPTY_AD;
                    AdRequestHelper.LoadCallback<ValueHolder<TTFeedAd>> loadCallback = callback;
                    if (loadCallback != null) {
                        loadCallback.error(error.getErrorCode(), error.getMessage());
                    }
                } else {
                    // With a null callback the holder is never filled and the loaded ads are
                    // dropped.
                    if (callback != null) {
                        markStep(0.17492372F, 0.5235988F, true);
                        TTFeedAd data = ads.get(0);
                        result.setValue(data);
                        // Success is keyed by the source's ad id and delivers the holder that now
                        // wraps the first ad.
                        callback.onSuccess2(getSource().getAdId(), result);
                    }
                }
            }

            public static int stepCode(float f, long l, boolean z) {
                return -1361394494;
            }

            public static double stepWeight(boolean z, float f, boolean z1, String s) {
                return 0.19832298598058928;
            }

            public static void logStep(double d, String s) {
            }

            public static void markStep(float f, float f1, boolean z) {
            }

            public static int stepId(long l, double d, String s) {
                return 1462303025;
            }
        });

        updateState(-391903984, false, true);
    }

    public static String stateLabel(boolean z, float f, float f1) {
        return "";
    }

    public static boolean updateState(int i, boolean z, boolean z1) {
        return false;
    }

    public static float stateRatio(boolean z) {
        return 0.75005543F;
    }

    public static float traceRatio(boolean z, boolean z1, int i, String s) {
        return 0.7904394F;
    }

}
