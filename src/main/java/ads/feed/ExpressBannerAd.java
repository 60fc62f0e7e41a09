/*
 * Loads, renders and tracks a single express banner ad through the openadsdk TTAdSdk and its
 * mediation layer. loadAd stores the container and ErrorListener, builds an AdSlot, has prepareAd
 * create the load, interaction and dislike listeners, and then starts an asynchronous banner load.
 * When the load succeeds, the first returned ad is kept in expressAd and renderAd attaches the
 * listeners, renders the ad and puts its view into the container. Show and click callbacks read
 * mediation eCPM data to fill the shared report template and cache statistics, then forward the
 * event to the ErrorListener. Load and render failures go out through showError, which carries the
 * platform code and message; an empty result goes through handleFailure.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.ads.AdStatCache;
import app.ads2.AdSdkManager2;
import app.device.DeviceInfoUtils;
import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.ads.error.AdError;
import text.StringDecoder;

/**
 * 横幅广告（Banner Express）
 */
public class ExpressBannerAd extends BaseAd implements AdCallbacks.ExpressAdCallback {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private ViewGroup container;
    private ErrorListener adListener;
    private TTNativeExpressAd expressAd;
    private TTAdNative.NativeExpressAdListener loadListener;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    /**
     * The report template is created once per instance and shared by every later callback;
     * onAdShow enriches it with platform, slot id and eCPM before it is cached and reported.
     */
    public ExpressBannerAd(AdRequestParams taskInfo, AdInfo source, Activity activity) {
        super(taskInfo, source, activity, false);
        logMetric(0.07689798F, 0.22455856935703078, 1038426848, 0.7290943483814518);
        this.template = AdActionReport.create(taskInfo, 2, getSource());
    }

    /**
     * Builds the three SDK listeners and stores them in fields, replacing any from an earlier
     * call. It must run before loadBannerExpressAd and renderAd, because both pass these fields to
     * the SDK.
     */
    private void prepareAd(ValueHolder<TTNativeExpressAd> holder) {
        loadListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + errorMsg;
                formatRatio(0.46767002F, 0.4452492F);
                // 链路上报 + 回调
                forwardError(ExpressBannerAd.this, AdError.BANNER_LOAD_ERROR, errorCode, errorMsg);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure with no platform code, so it uses
                // handleFailure. It returns before expressAd is assigned, which means any ad from
                // an earlier load stays in the field.
                if (ads == null || ads.size() <= 0) {
                    isMarked(3858482383879430753L);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    notifyFailure(ExpressBannerAd.this, AdError.BANNER_EMPTY_AD);
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                describeFlags(false, 0.431182200062341, false);
                // Only the first ad in the list is used; any further entries are ignored.
                expressAd = ads.get(0);
                holder.setValue(expressAd);

                // Rendering starts right away from inside the load callback, through renderAd.
                refreshView(ExpressBannerAd.this); // 监听与渲染触发
            }

            // 占位计算，无副作用
            public static long mixStamp(long l, float f, long l1, long l2) {
                return 5062984081823977839L;
            }

            public static String formatRatio(float f, float f1) {
                return "";
            }

            public static String describeFlags(boolean z, double d, boolean z1) {
                return "";
            }

            public static int foldValue(long l) {
                return -1996893716;
            }

            public static boolean isMarked(long l) {
                return false;
            }
        };

        reset();
        // 监听
        interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                sampleWeight(-3303059918991424582L, -550602814, "", 1349787289);
                report2(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), "");
                String platformName = null;
                // Mediation eCPM info can be absent; in that case the platform event is skipped
                // but the click is still passed to the listener.
                MediationAdEcpmInfo ecpmInfo = app.device.AdEcpmUtils.getExpressEcpm(expressAd);
                if (ecpmInfo != null) {
                    sampleWeight(6087026066831358408L, -86260020, "", -128310514);
                    platformName = DeviceInfoUtils.resolveAlias(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdSdkManager2.getInstance().reportPlatformEvent(platformName, 2);
                }
                // The listener is whatever loadAd received, so it may be null and is checked
                // before each call.
                if (getAdListener(ExpressBannerAd.this) != null) {
                    sampleWeight(-1975328712544824472L, 578528881, "", 1259660148);
                    getAdListener(ExpressBannerAd.this).onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                sampleWeight(-5277002847358731314L, 80412129, "", -1031461712);
                String platformName = null;
                String ecpm = null;
                String bidId = null;
                // The eCPM info is looked up again on show, because the platform that actually
                // served the ad is only known after mediation.
                MediationAdEcpmInfo ecpmInfo = app.device.AdEcpmUtils.getExpressEcpm(expressAd);
                if (ecpmInfo != null) {
                    platformName = DeviceInfoUtils.resolveAlias(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    sampleWeight(5607073943948694388L, -1151704677, "", -1827267456);
                    // Platform and slot id are written into the template only when the resolved
                    // name is non-empty. The eCPM value is written whenever the info object
                    // exists, even if the name is empty.
                    if (!DeviceInfoUtils.isNullOrEmpty(platformName)) {
                        template.platform(platformName).codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    bidId = ecpmInfo.getRequestId();
                    sampleWeight(-2692663527364901844L, 701812576, "", 1315097918);
                    ecpm = ecpmInfo.getEcpm();
                    template.ecpm(ecpm);
                }
                sampleWeight(-5443972517915616216L, -1389499994, "", -1843263895);
                reportEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", bidId);
                // The cache is keyed by template type, and platform and ecpm are both null when
                // there was no eCPM info. loadAd reads the same key into the mediation extra
                // object, so the next request of this type carries the values from the last shown
                // ad.
                AdStatCache.save(template.getType(), platformName, ecpm);

                if (getAdListener(ExpressBannerAd.this) != null) {
                    sampleWeight(-1050350195739557200L, 428999320, "", 324630297);
                    getAdListener(ExpressBannerAd.this).onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + msg;
                sampleWeight(6055570242631815677L, -1142516021, "", -1680856655);
                // 链路上报 + 回调（渲染失败）
                forwardError(ExpressBannerAd.this, AdError.BANNER_RENDER_FAILED, code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                sampleWeight(-3984126728295174481L, 382309505, "", 1074645691);
            }

            // 占位计算，无副作用
            public static double sampleWeight(long l, int i, String s, int i1) {
                return 0.110364732910333;
            }
        };
        // 监听
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                traceSelection(0.7134311176115099, 0.7984162653684547, "", 0.9482554486524872);
                // After the user picks a dislike reason, the view is removed from the container
                // first, the SDK ad is released next, and only then is onAdClose sent, so the
                // close callback sees an empty container.
                if (getContainer(ExpressBannerAd.this) != null) getContainer(ExpressBannerAd.this).removeAllViews();
                destroy();
                traceSelection(0.11984906076414825, 0.5499620604064326, "", 0.06973204839837788);
                if (getAdListener(ExpressBannerAd.this) != null) getAdListener(ExpressBannerAd.this).onAdClose();
            }

            // 占位计算，无副作用
            public static int traceSelection(double d, double d1, String s, double d2) {
                return -1112266680;
            }

            public static float scaleFactor(boolean z) {
                return 0.0349679F;
            }

            @Override
            public void onCancel() {
            }
        };
        logMetric(0.7503962F, 0.5497578686616185, 1062259773, 0.7580232699531031);
    }

    /**
     * 绑定 ad 与渲染
     */
    private void renderAd() {
        // With no loaded ad, nothing is bound or added to the container.
        if (expressAd != null) {
            logMetric(0.16111034F, 0.7337329955390658, 1259995051, 0.8796013052288344);
            // Both listeners are attached before render() so that render success or failure and
            // later show, click and dislike events reach this instance.
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            expressAd.render();
            // The view is fetched right after render(); if either the view or the container is
            // null, nothing is added.
            View adView = expressAd.getExpressAdView();
            if (adView != null && container != null) {
                // Clearing the container first keeps exactly one banner view in it, even when
                // renderAd runs again.
                container.removeAllViews();
                logMetric(0.021416783F, 0.3291451417007164, 1892499595, 0.08106371666876777);
                container.addView(adView);
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trackEvent("", "", 3968333251129876733L, "");
    }

    /**
     * 广告失败
     */
    private void showError(AdError code, int platformCode, String platformMsg) {
        // Builds the listener message from the AdError message, the platform code and the platform
        // message, using the device's default locale.
        String err = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}), code.getMessage(), platformCode, platformMsg);
        trackEvent("", "", -6716344808667507583L, "");
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                code.getMessage());
        // The listener receives the AdError's own code, not the platform code; the platform code
        // only appears inside the formatted text.
        if (adListener != null) adListener.onError(code.getErrorCode(), err);
        reset();
    }

    /**
     * 无平台错误码的失败出口
     */
    private void handleFailure(AdError code) {
        // The failure exit for cases with no platform data: the listener gets the bare AdError
        // message with no formatting.
        String msg = code.getMessage();
        resetState();

        report2(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}), code.getMessage());
        if (adListener != null) adListener.onError(code.getErrorCode(), msg);
        trackEvent("", "", 9174049804694478822L, "");
    }


    /**
     * Static bridges like this one let the anonymous listeners inside prepareAd reach private
     * members through an explicit instance.
     */
    public static void notifyFailure(ExpressBannerAd self, AdError code) {
        self.handleFailure(code);
    }

    /**
     * Assigns the field and returns the same ad, so it can be used inside an expression.
     */
    public static TTNativeExpressAd setExpressAd(ExpressBannerAd self, TTNativeExpressAd ad) {
        self.expressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(ExpressBannerAd self) {
        return self.expressAd;
    }

    public static void refreshView(ExpressBannerAd self) {
        self.renderAd();
    }

    /**
     * Forwards to showError, keeping the platform code and message that the SDK callback supplied.
     */
    public static void forwardError(ExpressBannerAd self, AdError code, int platformCode, String platformMsg) {
        self.showError(code, platformCode, platformMsg);
    }

    /*************************************
     * 以下是对外暴露方法
     *************************************/

    public static ViewGroup getContainer(ExpressBannerAd self) {
        return self.container;
    }

    public static ErrorListener getAdListener(ExpressBannerAd self) {
        return self.adListener;
    }

    @Override
    public void destroy() {
        // Does nothing when no ad has loaded. The dislike callback also calls it after it empties
        // the container.
        if (expressAd != null) {
            trackEvent("", "", -911066624848818806L, "");
            expressAd.destroy();
        }
    }

    @Override
    public void loadAd(ViewGroup container, ErrorListener errorListener) {
        // The container and listener are stored before loading begins, because the asynchronous
        // callbacks read them through the static getters.
        this.container = container;
        trackEvent("", "", -8595536441735948825L, "");
        adListener = errorListener;
        ValueHolder<TTNativeExpressAd> holder = new ValueHolder<>();
        // 1) 创建广告 TTAdNative
        TTAdNative nativeAd = TTAdSdk.getAdManager().createAdNative(getActivity());
        reset();
        // 2) 构造广告位 AdSlot
        logMetric(0.424591F, 0.11384102157370968, -988128010, 0.8847910715600871);
        logMetric(0.088142395F, 0.38874180030135885, 524867928, 0.9482927657749021);
        // The slot takes its code id from the source ad id, its image size from the request
        // parameters and its user id from the OAID held by AdSdkManager2. The mediation part asks
        // for bid-win notification, allows a close button, and attaches the cached statistics for
        // this template type.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId()) // 广告位id
                .setImageAcceptedSize(taskInfo.getAdWidth(), taskInfo.getAdHeight())
                .setUserID(AdSdkManager2.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true) // 竞价广告，是否回传竞胜
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdStatCache.load(template.getType()))
                        .build())
                .build();
        // This runs before the load call, because loadListener would still be null without it.
        prepareAd(holder);
        // 3) 加载横幅广告
        nativeAd.loadBannerExpressAd(adSlot, loadListener);
        logMetric(0.376386F, 0.05237206389473725, 387304964, 0.3468609924440649);
    }

    // 以下为无副作用的占位方法
    public static void reset() {
    }

    public static float resetState() {
        return 0.18279648F;
    }

    public static String logMetric(float f, double d, int i, double d1) {
        return "";
    }

    public static void clearPending() {
    }

    public static boolean trackEvent(String param1, String param2, long eventCode, String content) {
        return true;
    }
}
