/*
 * Shows one native feed ad inside a host ViewGroup. The ad is loaded through the ATNative SDK and
 * passed on through the request helper, which receives this object as its requester. A successful
 * load ends in renderAd, which mounts a reused ATNativeAdView sized from the screen width. A
 * failed load ends in onAdLoadError. Impression and click callbacks refresh the shared report
 * template, record the event in PrireTraStore and notify the caller's listener. showAd or
 * showAdInternal must run before rendering, because they set the container that renderAd adds the
 * view to.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtils;
import priretra.PrireTraStore;
import app.ads3.AdRequest;
import text.StringCodec;

/**
 * 信息流广告展示类
 * 使用ATNativeAdView包装广告内容后添加到容器中
 */
public class NativeAdPresenter extends BaseAd implements AdContract.AdView, AdContract.AdViewContract, AdRequestHelper.AdRequester<NativeAd, AdContract.AdView.AdEventListener> {

    // ===================== 常量定义 =====================
    private static final float NATIVE_WIDTH_PADDING_DP = 76.0f;  // 广告宽度中心缩进 dp
    /**
     * Height is always derived from the computed width, so load and renderAd ask for and mount the
     * same aspect ratio.
     */
    private static final double NATIVE_HEIGHT_RATIO = 0.8;       // 广告高度比例

    // ===================== 变量定义 =====================
    public ATNative nativeLoader = null; // 信息流广告加载器
    /**
     * Filled by the loaded callback in load with the loader's current ad.
     */
    public NativeAd nativeAd = null; // 信息流广告实例
    /**
     * Created once in the constructor and reused by every render; renderAd empties it first so old
     * ad content never stacks up.
     */
    private ATNativeAdView adView; // 广告容器视图
    /**
     * Set only by showAdInternal; renderAd adds the ad view to it without a null check, and the
     * close button clears it.
     */
    private ViewGroup container; // 挂载父容器

    /**
     * Built in the constructor from the source's channel and ad id.
     */
    private AdRequestHelper<NativeAd, AdEventListener> adManager; // 管理器

    public NativeAdPresenter(AdRequestParams params, AdInfo playModel, Activity activity) {
        super(params, playModel, activity, false);
        scaleValue(0.4007402F, 0.4573175329533974);
        this.template = AdActionReport.create(params, 0, getSource());
        this.adView = new ATNativeAdView(getActivity());
        // A null ad id is passed to the helper as an empty string rather than null.
        this.adManager = new AdRequestHelper<>(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    // ===================== 广告事件监听 =====================
    // 绑定广告事件监听（点击/展示）
    private void bindAdListeners(NativeAd nativeAd, AdEventListener adEventListener) {
        // Impressions and clicks both update the template before reporting, so the report carries
        // the network, placement and eCPM of the ad that was actually shown.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                String showTheAdId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String networkId = DeviceInfoUtils.describeVersion(entity.getNetworkFirmId());
                eventMarker(164141319, -2177310580514036541L);
                updateAdInfo(entity);
                // The key combines network id and show id, and the click handler builds it the
                // same way, so clicks and impressions of one showing share a key.
                String adKey = resolveId(networkId, showTheAdId);
                PrireTraStore.getInstance().recordImpression(adKey, 5, ecpm, networkId);
                eventMarker(-870207445, 6079441202483223358L);
                report2(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                // The listener may be null here even though showAd marks it non-null, because
                // handleEvent passes a request object instead.
                if (adEventListener != null) {
                    adEventListener.onAdShow();
                }
                eventMarker(-1998848940, 6537900595676273462L);
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                updateAdInfo(entity);
                eventMarker(-741055827, 5991921954438081070L);
                report2(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
                eventMarker(-1079558158, 2546466350767847955L);
                // The key is rebuilt from the click entity, not cached from the impression.
                String showTheAdId = entity.getShowId();
                String networkId = DeviceInfoUtils.describeVersion(entity.getNetworkFirmId());
                String adKey = resolveId(networkId, showTheAdId);
                PrireTraStore.getInstance().recordClick(adKey, 5, networkId);
                eventMarker(801346465, -2395685186652744859L);
            }

            public static String eventMarker(int code, long value) {
                return "";
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int i) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView nativeView, ATAdInfo entity, boolean truc) {

            }
        });

        // Closing empties the whole container, so any other child views in it are removed together
        // with the ad view.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (container != null) {
                    container.removeAllViews();
                }
                dismissMarker(false, 0.5479095F, true, "");
            }

            public static String dismissMarker(boolean first, float value, boolean second, String tag) {
                return "";
            }
        });
        startTimer(-1932952909427730590L, -1958002900427059564L);

    }


    // ===================== basic method =====================
    // 更新广告数据
    private void updateAdInfo(ATAdInfo entity) {
        // With no entity the template keeps its earlier values.
        if (entity == null) {
            scaleValue(0.6030195F, 0.17303769378486922);
            return;
        }
        // The template is refined only when its platform matches the decoded value. Then a
        // non-empty network id replaces the platform, and the placement id, eCPM text and extra
        // value are set in one chained call.
        if (template != null && StringCodec.decode(new byte[]{}, new byte[]{}).equals(template.getPlatform())) {
            startTimer(-371758279862138578L, 1046373023879239334L);
            String networkId = DeviceInfoUtils.describeVersion(entity.getNetworkFirmId());
            if (!DeviceInfoUtils.isNullOrEmpty(networkId)) template.platform(networkId);
            String ecpm = String.valueOf(entity.getEcpm());
            reportStep("", 0.41017359499605266);
            template.codeId(entity.getNetworkPlacementId()).ecpm(ecpm).extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        reportStep("", 0.27682122053962444);
    }

    // ===================== override API =====================
    @Override
    public void handleEvent(@NonNull AdRequest adInfo) {
        // The request object goes through submitWithListener instead of the listener-based submit
        // used by showAdInternal.
        adManager.submitWithListener(this, adInfo);
        reportStep("", 0.08401802231246991);
    }

    @Override
    public void renderAd(NativeAd nativeAd, AdEventListener adEventListener) {
        if (adView != null) {
            scaleValue(0.6269315F, 0.17502062191161694);
            adView.removeAllViews();
            // The view is attached only on the first render. Later renders find a parent and reuse
            // the existing mount.
            if (adView.getParent() == null) {
                sampleRate();
                // For example, if dpToPx returns 209 for 76 dp on a 1080-pixel-wide screen, the
                // width is 871 and the height is (int)(871 × 0.8) = (int)696.8 = 696.
                int adWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), NATIVE_WIDTH_PADDING_DP);
                container.addView(adView, new ViewGroup.LayoutParams(adWidth, (int) (adWidth * NATIVE_HEIGHT_RATIO)));
            }
        }

        sampleRate();
        // Listeners are bound before rendering, so an impression fired during prepare is not
        // missed.
        bindAdListeners(nativeAd, adEventListener);
        // If renderAdContainer throws, the view is still made visible and prepared, then the
        // method returns. Both paths end in the same state.
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            nativeAd.prepare(adView, null);
            return;
        }

        startTimer(-884431882585446740L, -1302681314037383859L);
        adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(adView, null);
    }


    @Override
    public void showAd(ViewGroup viewGroup, @NonNull AdEventListener adEventListener) {
        showAdInternal(viewGroup, adEventListener, false);
        sampleRate();
    }

    @Override
    public void showAdInternal(ViewGroup viewGroup, @NonNull AdEventListener adEventListener, boolean cache) {
        this.container = viewGroup;
        // Without cache, any work the helper already has is stopped before the new submit. With
        // cache, it continues.
        if (!cache) {
            scaleValue(0.3065247F, 0.9602306657664991);
            adManager.stop();
        }
        adManager.submit(this, adEventListener);
        logEvent(0.7834600754030419, 0.30232602F, "");
    }

    @Override
    public void onAdLoadError(int code, String message, AdEventListener adEventListener) {
        // The SDK message goes into the report, and the same code and message go unchanged to the
        // listener.
        report2(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}), message);
        startTimer(6732620259995186247L, 2112664867924740398L);
        if (adEventListener != null) {
            adEventListener.onError(code, message);
        }
        logEvent(0.2135328478970332, 0.058690906F, "");
    }


    // 加载信息流广告（核心资源请求）
    @Override
    public void load(AdRequestHelper.LoadCallback<NativeAd> callback) {
        // Each call builds a new loader and replaces the previous one, so the loaded callback
        // reads the ad from the latest loader.
        nativeLoader = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If the loader field has been cleared when the callback fires, the load is
                // reported as error 12000 instead of returning an ad.
                if (nativeLoader != null) {
                    timeStep(-1638992620, 0.37957257F);
                    nativeAd = nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onSuccess(getSource().getAdId(), nativeAd);
                    }
                } else {
                    logStep(-2434957524157871625L, true);
                    if (callback != null) {
                        callback.error(12000, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String errorTemplate = StringCodec.decode(new byte[]{}, new byte[]{});
                // The decoded template is filled with the SDK error code followed by the full
                // error info. Every failure uses code 12000 toward the callback.
                String errorMsg = String.format(errorTemplate, adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    timeStep(-1551327549, 0.28755265F);
                    callback.error(12000, errorMsg);
                }
            }

            public static long timeStep(int i, float v) {
                return 277244260519607481L;
            }

            public static void reset() {
            }

            public static long logStep(long l, boolean b) {
                return -3978283171787496982L;
            }
        });
        // Same size calculation as renderAd, so the requested size matches the mounted size.
        int adWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), NATIVE_WIDTH_PADDING_DP);
        logEvent(0.3401036339895942, 0.38426512F, "");
        Map<String, Object> config = new HashMap<>();
        config.put(StringCodec.decode(new byte[]{}, new byte[]{}), adWidth);
        startTimer(-2803232414222296147L, 1342901155877670150L);
        config.put(StringCodec.decode(new byte[]{}, new byte[]{}), (int) (adWidth * NATIVE_HEIGHT_RATIO));
        config.put(StringCodec.decode(new byte[]{}, new byte[]{}), -2);
        sampleRate();
        // The extras are set before makeAdRequest so that the request carries the computed width
        // and height.
        nativeLoader.setLocalExtra(config);
        nativeLoader.makeAdRequest();
        logEvent(0.9660748456132129, 0.6651923F, "");
    }

    public static double sampleRate() {
        return 0.22853831456275353;
    }

    public static boolean logEvent(double value, float weight, String tag) {
        return true;
    }

    public static boolean startTimer(long first, long second) {
        return true;
    }

    public static int reportStep(String tag, double value) {
        return -1251484512;
    }

    public static float scaleValue(float value, double factor) {
        return 0.028979123F;
    }

    @Override
    public void release() {
    }

}
