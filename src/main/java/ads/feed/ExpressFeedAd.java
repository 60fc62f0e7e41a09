/*
 * Requests one template-rendered feed ad through the TTAd SDK, renders it into a host ViewGroup,
 * and turns SDK callbacks into reports and AdEventListener calls. As an
 * AdRequestHelper.AdRequester it supplies load, onAdLoaded and notifyError. The ValueHolder that
 * load fills is the one its success callback hands on, and onAdLoaded receives a holder of the
 * same type. onAdLoaded keeps the holder, attaches dislike and render listeners and calls render.
 * The render listener then moves the ad view into the container stored by bindAdView and records
 * impressions and clicks. destroy releases the SDK ad kept in loadedAd.
 */
package ads.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import adapi.AdComponent;
import ads.api.AdView;
import priretra.PrireTraStore;
import app.ads3.AdRequest;
import app.device.AdDispatcher;
import app.device.AdEcpmUtils;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtils;
import app.ads.EcpmReporter;
import app.ads.AdStatCache;
import app.ads2.AdSdkManager2;
import app.ads.error.AdError;
import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import text.StringDecoder;

/**
 * Feed 模板广告实现类：负责请求、渲染、上报与回调分发。
 *
 * <p>说明：
 * - load：通过广告 SDK 拉取广告，失败/空结果分别回调错误
 * - bindAdView：绑定容器，交给渲染器展示
 * - onAdLoaded/onRenderFail/onAdShow/onAdClick：广告生命周期与上报
 * - destroy：释放广告资源</p>
 */
public class ExpressFeedAd extends BaseAd implements AdRequestHelper.AdRequester<ValueHolder<TTFeedAd>, AdView.AdEventListener>, AdView, AdComponent {
    /**
     * Built from the source channel, 0 and the ad id, with an empty string when the id is null;
     * loadAd and bindAdView both submit this ad to it.
     */
    private final AdRequestHelper<ValueHolder<TTFeedAd>, AdEventListener> adLoader;
    /**
     * Null until onAdLoaded runs; kept so destroy can release its TTFeedAd and onAdShow can reach
     * the EcpmReporter keyed by this holder.
     */
    private ValueHolder<TTFeedAd> loadedAd;
    /**
     * Set by bindAdView; the dislike callback clears it and the render callbacks fill it and pass
     * it to AdDispatcher.
     */
    private ViewGroup container;


    public ExpressFeedAd(AdRequestParams param, AdInfo source, Activity context) {
        super(param, source, context, false);
        // The inherited report template is built once here; onAdShow later adds platform, code id
        // and ecpm to it, and its type keys AdStatCache.
        template = AdActionReport.create(param, 0, getSource());
        adLoader = new AdRequestHelper<>(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    @Override
    public void loadAd(@NonNull AdRequest request) {
        // Submits with the request only; rendering into a view starts separately through show or
        // bindAdView.
        adLoader.submitWithListener(this, request);
    }

    /**
     * 功能：显示广告
     *
     * <p>参数：
     * container - 用于承载渲染后广告的容器
     * listener - 监听广告的生命周期
     *
     * <p>返回：无。</p>
     */
    @Override
    public void show(ViewGroup container, @NonNull AdEventListener listener) {
        // Passing true means the loader is not stopped before this submit.
        bindAdView(container, listener, true);
    }

    @Override
    public void bindAdView(ViewGroup container, @NonNull AdEventListener listener, boolean resetLoader) {
        this.container = container;
        // resetLoader 为 false 时先停止加载器当前的处理。
        if (!resetLoader) {
            adLoader.stop();
        }
        adLoader.submit(this, listener);
    }

    @Override
    public void destroy() {
        // Nothing is released if no ad was delivered yet or the holder is still empty, for example
        // when destroy runs before load completes.
        if (loadedAd != null) {
            TTFeedAd ttFeedAd = loadedAd.getValue();
            if (ttFeedAd != null) {
                ttFeedAd.destroy();
            }
        }
    }

    /**
     * 创建不喜欢（关闭）事件回调。
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        // Only onSelected acts; container is still null if no view was bound, so the check skips
        // clearing.
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) {
                    // 选择不喜欢后直接清空容器，避免渲染视图残留。
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
                // 无需处理。
            }

            @Override
            public void onShow() {
                // 无需处理。
            }
        };
    }

    @Override
    public void load(AdRequestHelper.LoadCallback<ValueHolder<TTFeedAd>> listeners) {
        ValueHolder<TTFeedAd> adWrapper = new ValueHolder<>();
        // A new TTAdNative is created for each load call, from the current activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Width comes from taskInfo in pixels, converted to dp; one ad is requested with muted
        // video auto-play and bid notification on. The ValueHolder is created before the slot so
        // EcpmReporter can be keyed by it here and found again in onAdLoaded and onAdShow.
        // AdStatCache.load reads what an earlier onAdShow saved for the same template type.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setExpressViewAcceptedSize(
                        DisplayUtils.pxToDp(getActivity(), taskInfo.getAdWidth()), 0)
                .setAdCount(1)
                .setUserID(AdSdkManager2.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new VideoOption.Builder().setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1)
                                        .build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.load(template.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmReporter.getInstance(adWrapper).getExtras())
                        .setBidNotify(true)
                        .build())
                .build();
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The message combines the error's own text, the SDK code and the SDK message
                // through a format pattern.
                AdError adError = AdError.FEED_LOAD_ERROR;
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage(), code, message);
                if (listeners != null) {
                    listeners.error(adError.getErrorCode(), msg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ttFeedAdList) {
                // Null and empty lists both become FEED_EMPTY_AD; otherwise only the first ad is
                // used, matching the ad count of 1.
                if (ttFeedAdList == null || ttFeedAdList.isEmpty()) {
                    AdError adError = AdError.FEED_EMPTY_AD;
                    if (listeners != null) {
                        listeners.error(adError.getErrorCode(), adError.getMessage());
                    }
                    return;
                }
                // With no callback the ad is neither stored in the holder nor passed on.
                if (listeners != null) {
                    TTFeedAd ttFeedAd = ttFeedAdList.get(0);
                    adWrapper.setValue(ttFeedAd);
                    listeners.onSuccess2(getSource().getAdId(), adWrapper);
                }
            }
        });
    }

    @Override
    public void onAdLoaded(ValueHolder<TTFeedAd> holder, AdEventListener listeners) {
        // Stored before the null check, so destroy can still reach the holder even when its value
        // is missing.
        this.loadedAd = holder;
        TTFeedAd ttFeedAd = holder.getValue();
        if (ttFeedAd == null) {
            // 已加载数据为空时，直接回调未知错误。
            AdError adError = AdError.FEED_UNKNOWN_ERROR;
            notifyError(adError.getErrorCode(), adError.getMessage(), listeners);
            return;
        }
        // Only express ads are rendered. A missing mediation manager is reported as an unknown
        // error and a non-express ad as a type error; both call onError directly, so neither runs
        // report2 as notifyError does.
        MediationNativeManager manager = ttFeedAd.getMediationManager();
        if (manager != null) {
            if (manager.isExpress()) {
                // 设置不喜欢回调
                ttFeedAd.setDislikeCallback(getActivity(), createDislikeCallback());
                // 渲染监听
                ttFeedAd.setExpressRenderListener(createRenderListener(ttFeedAd, listeners));
                // 记录Ecpm信息
                EcpmReporter.getInstance(holder).updateEcpmList(manager.getBestEcpm(), manager.getCacheList());

                // The outcome arrives in onRenderFail or onRenderSuccess of the listener set
                // above, not as a return value.
                ttFeedAd.render();
            } else {
                AdError adError = AdError.FEED_TYPE_ERROR;
                if (listeners != null) {
                    listeners.onError(adError.getErrorCode(), adError.getMessage());
                }
            }
        } else {
            AdError adError = AdError.FEED_UNKNOWN_ERROR;
            if (listeners != null) {
                listeners.onError(adError.getErrorCode(), adError.getMessage());
            }
        }
    }

    @Override
    public void notifyError(int code, String message, AdEventListener listeners) {
        // The report is sent before the listener check, so each notifyError call is reported even
        // when listeners is null.
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);

        if (listeners != null) {
            listeners.onError(code, message);
        }
    }

    /**
     * 获取渲染监听器。
     *
     * <p>参数：
     * ad - 已经加载好的广告数据
     * listeners - API广告监听器
     *
     * <p>返回：穿山甲渲染监听器。</p>
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd ad, AdEventListener listeners) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String s, int code) {
                AdError adError = AdError.FEED_RENDER_FAILED;
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage(), code, s);
                if (listeners != null) {
                    listeners.onError(adError.getErrorCode(), msg);
                }
            }

            @Override
            public void onRenderSuccess(View view, float remoteWidth, float remoteHeight, boolean expressAd) {
                // The view is taken from the ad itself rather than from the callback's view
                // argument.
                View expressAdView = ad.getAdView();
                if (expressAdView != null) {
                    // An Android view can have only one parent, and addView throws
                    // IllegalStateException otherwise, so the view is first detached from any
                    // earlier parent.
                    ViewParent parent = expressAdView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(expressAdView);
                    }
                    // Clearing first leaves exactly one ad view in the container, even when
                    // rendering happens again.
                    container.removeAllViews();
                    container.addView(expressAdView);
                }
            }

            @Override
            public void onAdShow() {
                AdDispatcher.addOverlay(container);
                // Ecpm相关信息上报
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getFeedEcpm(ad);
                // adn, request id and ecpm stay null when the SDK gives no best-ecpm info;
                // resolveId then derives the id from whatever is available.
                String adn = null;
                String sdkAppId = null;
                String ecpm = null;
                if (bestEcpm != null) {
                    adn = DeviceInfoUtils.resolveAlias(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                    // Platform and code id on the template change only when an alias resolves to a
                    // non-empty name, while ecpm is set whenever ecpm info exists.
                    if (!DeviceInfoUtils.isNullOrEmpty(adn)) {
                        template.platform(adn)
                                .codeId(bestEcpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    sdkAppId = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getEcpm();
                    template.ecpm(ecpm);
                }
                sdkAppId = resolveId(adn, sdkAppId);
                // The same resolved id, adn and ecpm feed the impression record, the show report
                // and the per-type stat cache read by the next load. The loss report goes to the
                // reporter found through loadedAd, the holder it was keyed by in load.
                PrireTraStore.getInstance().recordImpression(sdkAppId, 5, ecpm, adn);
                // 展示上报
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sdkAppId);
                // 广告缓存数据
                AdStatCache.save(template.getType(), adn, ecpm);
                // 记录 ecpm
                EcpmReporter.getInstance(loadedAd).reportLoss(ecpm);
                // 回调展示监听
                if (listeners != null) {
                    // The listener hears of the show only after all recording and reporting above
                    // has run.
                    listeners.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                // Resolves adn and the request id the same way as onAdShow, but reads no ecpm and
                // leaves the template unchanged.
                MediationAdEcpmInfo bestEcpm = AdEcpmUtils.getFeedEcpm(ad);
                String adn = null;
                String sdkAppId = null;
                if (bestEcpm != null) {
                    sdkAppId = bestEcpm.getRequestId();
                    adn = DeviceInfoUtils.resolveAlias(bestEcpm.getSdkName(), bestEcpm.getCustomSdkName());
                }
                sdkAppId = resolveId(adn, sdkAppId);
                // 点击上报
                PrireTraStore.getInstance().recordClick(sdkAppId, 5, adn);
                // 上报服务端
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // adn may be null here when no ecpm info was available.
                AdSdkManager2.getInstance().reportPlatformEvent(adn, 0);
                // 接口通知上层
                if (listeners != null) {
                    listeners.onAdClicked();
                }
            }
        };
    }
}
