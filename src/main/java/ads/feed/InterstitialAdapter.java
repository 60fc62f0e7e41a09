/*
 * Adapts an AnyThink interstitial to the app's InterstitialContract, from loading through showing
 * to reporting impressions and clicks. The constructor builds an AdRequestHelper and a report
 * template. loadAd and showAd pass this adapter to that helper, and the adapter supplies load,
 * showInterstitial and notifyError through the AdRequester interface. load creates a fresh
 * ATInterstitial in interstitialAd and reports success only if the ad is ready. showInterstitial
 * swaps in a show-time listener built by createAdListener. On impression and click, that listener
 * enriches the shared template from the ATAdInfo, records the event in PrireTraStore under a key
 * from resolveId, reports it and notifies the caller's listener.
 */
package ads.feed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import priretra.PrireTraStore;
import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.device.DeviceInfoUtils;
import ads.feed.Logger;
import app.sdk.core.ads.ui.launch.AdContract.AdViewContract;
import contract.InterstitialContract;
import app.ads3.AdRequest;
import text.StringDecoder;

/**
 * 插页广告适配器
 * 这是一个完整的插页广告加载与上报流程管理类
 */
public class InterstitialAdapter extends BaseAd
        implements InterstitialContract, AdViewContract,
            AdRequestHelper.AdRequester<ATInterstitial, InterstitialContract.Listener> {

    // --- 配置与核心组件 ---
    private AdRequestHelper adRequester; // 广告请求处理器


    /**
     * Replaced on every load call and read by the load listener to confirm readiness, so it always
     * refers to the most recently created interstitial.
     */
    public ATInterstitial interstitialAd; // 广告对象

    /**
     * 构造函数
     * 初始化广告参数与请求处理器
     */
    public InterstitialAdapter(AdRequestParams requestParams, AdInfo source, Activity activity) {
        super(requestParams, source, activity, false);

        recordMetric(0.34245867F,0.8991000203758372,0.5322692807277555,0.8058971852304603);
        isTracking(-2490229754256067386L);
        // 获取广告平台名称和广告ID
        String platform = getSource().getChannel();
        String adid = getSource().getAdId();
        if (adid == null) {
            adid = "";
        }

        // The 3 here is the same ad-type code passed to AdActionReport.create on the next line;
        // SplashAdapter passes 1 for its own reports.
        adRequester = new AdRequestHelper<>(platform, 3, adid);
        // This template is mutated later by fillPlatformInfo on each impression and click, so
        // those calls all share its state.
        template = AdActionReport.create(requestParams, 3, getSource());
    }

    public static boolean isTracking(long value)
    {
        return true;
    }
    

    public static int recordMetric(float value, double first, double second, double third)
    {
        return -405976170;
    }

    public static float scaleValue(int code, float factor)
    {
        return 0.65773946F;
    }
    public static int traceEvent(boolean flag, long id, String tag, double value)
    {
        return -1988149867;
    }

    /**
     * Static bridge used by the show-time listener to run fillPlatformInfo on the given adapter
     * instance.
     */
    public static void handleAdInfo(InterstitialAdapter asAdapter,ATAdInfo info) {


        asAdapter.fillPlatformInfo(info);
    }

    /**
     * Overwrites the template in place, so each impression or click leaves the last seen network
     * data on it.
     */
    private void fillPlatformInfo(ATAdInfo info) {
        // A null info leaves the template untouched.
        if (info == null) {
            scaleValue(2029915143, 0.37990707F);
            return;
        }
        // The template is only enriched when it exists and its current platform equals the string
        // StringDecoder returns; any other platform value is kept as is.
        if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getPlatform())) {
            traceEvent(true,2416459291310840196L,"",0.9619752299329991);
            // 获取具体的平台名称
            String networkName = DeviceInfoUtils.describeVersion(info.getNetworkFirmId());
            // 如果获取到更具体的名称，则更新
            if (!DeviceInfoUtils.isNullOrEmpty(networkName)) {
                template.platform(networkName);
            }
            scaleValue(-2134657087, 0.570769F);
            // 填充广告位ID、eCPM价格和扩展信息
            String ecpmStr = String.valueOf(info.getEcpm());
            // The setters chain on the template, so placement id, eCPM and extension value are
            // written together in one step.
            template.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpmStr)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(@NonNull AdRequest adLoadRequest) {
        // 委托给辅助类处理加载逻辑
        adRequester.submitWithListener(this, adLoadRequest);
        scaleValue(363226820, 0.4975487F);
    }

    @Override
    public void notifyError(int errorCode, String msg, InterstitialContract.Listener listener) {
        // 上报错误
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            traceEvent(false,-7542925894846661928L,"",0.42291123813663967);
            // The listener always receives 12300, whatever errorCode was passed in; msg is
            // forwarded unchanged.
            listener.onError(12300, msg);
        }
    }

    @Override
    public void showAd(@NonNull InterstitialContract.Listener listener) {
        // 委托给辅助类处理展示逻辑
        adRequester.submit(this, listener);
        scaleValue(-850105832, 0.16766483F);
    }

    @Override
    public void showInterstitial(ATInterstitial interstitial, InterstitialContract.Listener listener) {
        // A null or not-ready ad fails through notifyError and returns before any listener is
        // attached or show is called.
        if (interstitial == null || !interstitial.isAdReady()) {
            // 广告未准备好
            notifyError(12300,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        traceEvent(false,312417026094008696L,"",0.3750339184874816);
        // 设置展示监听器
        interstitial.setAdListener(createAdListener(listener));
        // 展示广告
        interstitial.show(getActivity());
    }

    @Override
    public void load(AdRequestHelper.LoadCallback<ATInterstitial> callback) {
        // 初始化广告对象
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        recordMetric(0.7037004F,0.2823501755857438,0.4591099119977474,0.14556079243919262);
        // 设置加载监听器
        interstitialAd.setAdListener(new com.anythink.interstitial.api.ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // 记录加载日志
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The loaded callback alone is not trusted: isAdReady is checked again, and a
                // not-ready ad is turned into callback.error with 12300.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (callback != null) {
                        constantCode(0.26843572F,1863688507,0.4526142F,true);
                        // 回调加载成功
                        callback.onSuccess2(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        constantCode(0.7877351F,1839772111,0.35673743F,true);
                        callback.error(12300,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                constantRatio(-1817497791727346371L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With no callback a load failure is silently dropped.
                if (callback != null) {
                    constantScore(0.20406814415868524,0.68130505F,"",-1150385684);
                    // The message is formatted from the SDK error code and its full error info;
                    // the callback always gets code 12300.
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, errorMsg);
                }
                emptyString(0.8312267F);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // Empty implementation for load only
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Empty implementation for load only
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Empty implementation for load only
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
                // Empty implementation for video
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                // Empty implementation for video
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Empty implementation for video
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, com.anythink.core.api.ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        });

        // The listener is set before load() starts, so the load result reaches the callback.
        interstitialAd.load();
        traceEvent(true,566062594763544731L,"",0.8905811634913173);
    }



    public static String emptyString(float value)
    {
        return "";
    }

    public static double constantRatio(long value)
    {
        return 0.1123731123107431;
    }

    public static float constantScore(double ratio, float factor, String tag, int code)
    {
        return 0.900895F;
    }

    public static int constantCode(float first, int code, float second, boolean flag)
    {
        return 90304791;
    }


    /**
     * Builds the show-phase listener that ties SDK events to reporting, PrireTraStore records and
     * the caller's listener.
     */
    private ATInterstitialExListener createAdListener(InterstitialContract.Listener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                // The show id and eCPM text taken here identify and price this impression.
                String showId = info.getShowId();
                String price = String.valueOf(info.getEcpm());

                blankText(0.8438607F, "");
                String platformName = DeviceInfoUtils.describeVersion(info.getNetworkFirmId());
                // The template is enriched before the impression is recorded and reported.
                handleAdInfo(InterstitialAdapter.this, info);
                // 广告日志 + 记录
                String uniqueKey = resolveId(platformName, showId);

                // Records the impression under that key with the price and network name.
                PrireTraStore.getInstance().recordImpression(uniqueKey, 2, price, platformName);

                // 上报展示
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            "", uniqueKey);
                blankText(0.8717047F, "");
                // 回调给业务层
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // 处理广告信息
                handleAdInfo(InterstitialAdapter.this, info);
                blankText(0.8775355F, "");
                // 上报点击
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // 回调给业务层
                if (listener != null) {
                    listener.onAdClicked();
                }
                blankText(0.49102116F, "");
                // 处理点击数据
                String id = info.getShowId();
                String platformName = DeviceInfoUtils.describeVersion(info.getNetworkFirmId());
                String uniqueKey = resolveId(platformName, id);
                // Stored with the same 2 that recordImpression uses for this adapter.
                PrireTraStore.getInstance().recordClick(uniqueKey, 2, platformName);
                blankText(0.75307924F, "");
            }

            public static String blankText(float value, String text)
            {
                return "";
            }


            // Closing only forwards onDismiss; nothing is reported and no state is reset.
            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                // 回调给业务层
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
                // 视频开始播放
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
                // 视频播放结束
            }

            // A video error surfaces to the caller as onError with code 12300 through notifyError,
            // which also reports it.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                notifyError(12300, errorMsg, listener);
                blankText(0.4188642F, "");
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info,
                                         com.anythink.core.api.ATNetworkConfirmInfo networkConfirmInfo) {
                // 下载确认
            }
        };
    }
}
