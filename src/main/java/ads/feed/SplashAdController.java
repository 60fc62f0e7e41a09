/*
 * Loads and shows a full-screen splash ad through the ad SDK's mediation layer and relays its
 * events to an AdListener.Callback. showAd or showAdDeferred store the container and hand this
 * object to an AdRequestHelper; as its AdRequester the controller supplies load, which builds the
 * ad slot and requests a rendered splash, and deliver, which wires show, click and close listeners
 * and posts the splash view into the container. A shared AdActionReport template gathers platform,
 * code id and eCPM for reporting. The hasError and adShown flags let failure notices and
 * impressions through only once per controller, and destroy releases the SDK's mediation manager.
 */
package ads.feed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import app.ads.AdStatCache;
import app.ads.EcpmReporter;
import app.ads.PluginLoader;
import app.ads2.AdSdkManager2;
import app.device.AdDispatcher;
import app.device.AdEcpmUtils;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtils;
import priretra.PrireTraStore;
import text.StringDecoder;
import app.ads3.AdRequest;
import contract.AdListener;
import app.sdk.core.ads.ui.launch.AdContract.AdViewContract;
import app.ads.model.AdActionReport;
import app.ads.model.AdConfig;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.ads.error.AdError;

public class SplashAdController extends BaseAd
        implements AdListener, AdViewContract,
        AdRequestHelper.AdRequester<ValueHolder<CSJSplashAd>, AdListener.Callback> {

    /**
     * Set by showAd and may be null; deliver reports the container as invisible when it is still
     * null.
     */
    private ViewGroup container;
    /**
     * Assigned in deliver from the delivered holder; destroy and attachSplashView read it.
     */
    private CSJSplashAd splashAd;
    /**
     * Latched on the first load or render failure and not cleared in this class, so later failures
     * from the same controller are dropped.
     */
    private boolean hasError;
    /**
     * Guards onSplashAdShow so repeated show callbacks report a single impression; the static
     * setAdShown can change it from outside.
     */
    private boolean adShown;
    private final AdRequestHelper<ValueHolder<CSJSplashAd>, AdListener.Callback> adLoader;

    /**
     * The report template is created with type 1 from the request params and source. The loader
     * gets the source channel, the same type 1 and the ad id, with a null id replaced by an empty
     * string.
     */
    public SplashAdController(AdRequestParams requestParams, AdInfo adInfo, Activity activity) {
        super(requestParams, adInfo, activity, false);
        adShown = false;
        template = AdActionReport.create(requestParams, 1, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        adLoader = new AdRequestHelper<>(channel, 1, adId == null ? "" : adId);
    }

    /**
     * Reports a load or render failure to the loader callback at most once, using the controller
     * error's code and a message formatted from the controller message plus the SDK's code and
     * text. A null callback still sets hasError.
     */
    private void notifyError(AdError splashError, CSJAdError csjAdError,
                             AdRequestHelper.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        if (hasError) {
            return;
        }
        hasError = true;
        String errorMsg = String.format(
                Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                splashError.getMessage(),
                csjAdError.getCode(),
                csjAdError.getMsg()
        );
        if (callback != null) {
            callback.error(splashError.getErrorCode(), errorMsg);
        }
    }

    /**
     * Runs from the task posted in deliver. The container must be visible both as a view and in
     * its window, otherwise the invisible-container error goes to the callback; if the SDK returns
     * no splash view, nothing is attached and no callback fires.
     */
    private void attachSplashView(AdListener.Callback callback) {
        if (container.getWindowVisibility() == View.VISIBLE
                && container.getVisibility() == View.VISIBLE) {
            View splashView = splashAd.getSplashView();
            if (splashView != null) {
                View view = splashView;
                // Detach from any previous parent before adding to the container
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                // Clearing the container leaves the splash view as its only child even when
                // earlier content was present.
                container.removeAllViews();
                container.addView(view);
            }
        } else {
            AdError splashError = AdError.SPLASH_CONTAINER_INVISIBLE;
            reportError(splashError.getErrorCode(), splashError.getMessage(), callback);
        }
    }

    @Override
    public void destroy() {
        // Only the mediation manager is released; a controller that never received an ad does
        // nothing here.
        if (splashAd != null) {
            MediationSplashManager splashManager = splashAd.getMediationManager();
            if (splashManager != null) {
                splashManager.destroy();
            }
        }
    }

    @Override
    public void bindListener(@NonNull AdRequest request) {
        // Routes the request through the loader with this controller acting as listener.
        adLoader.submitWithListener(this, request);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull AdListener.Callback callback, boolean autoFetch) {
        // The event report goes out before the container is checked, so it is sent even when there
        // is nowhere to show the ad.
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // A null container is kept as is, and deliver then fails with the invisible-container
        // error.
        if (container != null) {
            this.container.setVisibility(View.VISIBLE);
        }
        // With autoFetch false the loader is stopped before submitting, which is the path
        // showAdDeferred always takes.
        if (!autoFetch) {
            adLoader.stop();
        }
        // This controller is the requester, so the loader works through its load and deliver
        // methods with the given callback.
        adLoader.submit(this, callback);
    }

    @Override
    public void reportError(int code, String msg, AdListener.Callback callback) {
        // Every controller-side failure passes through here, so each one gets an event report
        // before the callback sees its code and message.
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) {
            callback.onError(code, msg);
        }
    }

    @Override
    public void showAdDeferred(ViewGroup container, @NonNull AdListener.Callback callback) {
        showAd(container, callback, false);
    }

    @Override
    public void deliver(ValueHolder<CSJSplashAd> csjSplashAdValueHolder, AdListener.Callback callback) {
        // An empty holder and a missing container are the two early exits, each reported through
        // reportError.
        splashAd = csjSplashAdValueHolder.getValue();
        if (splashAd == null) {
            AdError splashError = AdError.SPLASH_UNKNOWN_ERROR;
            reportError(splashError.getErrorCode(), splashError.getMessage(), callback);
            return;
        }
        if (container == null) {
            AdError splashError = AdError.SPLASH_CONTAINER_INVISIBLE;
            reportError(splashError.getErrorCode(), splashError.getMessage(), callback);
            return;
        }

        // Best eCPM and cache list go to the reporter keyed by the same holder that load used for
        // its slot extras.
        MediationBaseManager splashManager = splashAd.getMediationManager();
        if (splashManager != null) {
            EcpmReporter.getInstance(csjSplashAdValueHolder).updateEcpmList(splashManager.getBestEcpm(), splashManager.getCacheList());
        }

        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd splashAd) {
                if (adShown) {
                    return;
                }
                adShown = true;

                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashEcpm(splashAd);
                String platform = null;
                String adnId = null;
                String requestId = null;
                String ecpm = null;

                // Without eCPM info, platform, ids and eCPM stay null and are still passed to the
                // key, the stores and the callback.
                if (ecpmInfo != null) {
                    platform = DeviceInfoUtils.resolveAlias(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    adnId = ecpmInfo.getSlotId();
                    // Platform and code id enter the template only when the resolved alias is
                    // non-empty, while eCPM is set whenever info exists.
                    if (!DeviceInfoUtils.isNullOrEmpty(platform)) {
                        template.platform(platform)
                                .codeId(adnId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    template.ecpm(ecpm);
                }

                // The key combines platform and request id; the click handler derives it the same
                // way, so impression and click records share it.
                String platformKey = resolveId(platform, requestId);
                Map<String, Object> viewInfo = PluginLoader.collectViewInfo(splashAd.getSplashView(), template.getPlatform());
                template.collectInfo(viewInfo);

                PrireTraStore.getInstance().recordImpression(platformKey, 3, ecpm, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", platformKey);
                // Saving under the template type makes this eCPM available to the next load, which
                // reads AdStatCache with the same type into its slot extras.
                AdStatCache.save(template.getType(), platform, ecpm);
                EcpmReporter.getInstance(csjSplashAdValueHolder).reportLoss(ecpm);

                if (callback != null) {
                    callback.onAdShow(adnId, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd splashAd) {
                String requestId = null;
                String adnName = null;
                // Click details are re-read from the ad on every call and there is no once-only
                // guard, so each click is recorded and reported.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getSplashEcpm(splashAd);
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    adnName = DeviceInfoUtils.resolveAlias(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }

                String platformKey = resolveId(adnName, requestId);
                PrireTraStore.getInstance().recordClick(platformKey, 3, adnName);
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdSdkManager2.getInstance().reportPlatformEvent(adnName, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                // Close only forwards to the callback; the ad is released separately through
                // destroy.
                if (callback != null) {
                    callback.onAdClose();
                }
            }
        });

        // View.post queues the attach on the container's message queue, so visibility is checked
        // when that task runs rather than at delivery time.
        container.post(() -> attachSplashView(callback));
    }

    @Override
    public void load(AdRequestHelper.LoadCallback<ValueHolder<CSJSplashAd>> callback) {
        // A fresh holder per load: its reporter extras go into the slot here, it is filled on
        // render success, and the loader later hands it to deliver.
        ValueHolder<CSJSplashAd> splashHolder = new ValueHolder<>();
        // A zero task size falls back to the screen size: adWidth 0 on a 1080-pixel-wide screen
        // gives 1080, while adWidth 720 is used as given.
        int screenWidth = taskInfo.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : taskInfo.getAdWidth();
        int screenHeight = taskInfo.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : taskInfo.getAdHeight();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder()
                .setMuted(false)
                .setVolume(1.0f)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmReporter.getInstance(splashHolder).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.load(template.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(taskInfo.isSplashShakeBtn());

        String csjAppId = AdDispatcher.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String csjSplashId = null;
        AdConfig.AdConfigModel adConfig = AdSdkManager2.getInstance().getAdConfig();
        // The bottom splash code is read only when a config exists and force-waterfall is not 1; a
        // null config or a value of 1 leaves it null.
        if (adConfig != null && adConfig.getIsForceWaterfall() != 1) {
            AdConfig.UnitedEnable unitedEnable = adConfig.getCsj_unEnable();
            if (unitedEnable != null) {
                csjSplashId = unitedEnable.getSplashBottomCode();
            }
        }

        // App id and code must both be non-empty before the slot gets a fallback request;
        // otherwise the request goes out without one.
        if (!TextUtils.isEmpty(csjAppId) && !TextUtils.isEmpty(csjSplashId)) {
            mediationSlotBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    csjSplashId,
                    csjAppId,
                    null
            ) {
            });
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setUserID(AdSdkManager2.getInstance().getOaid())
                .setMediationAdSlot(mediationSlotBuilder.build())
                .build();

        // Success is reported only after rendering, and 3500 is passed as loadSplashAd's timeout
        // argument.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // With a null callback the rendered ad is neither stored in the holder nor
                // reported.
                if (callback != null) {
                    splashHolder.setValue(csjSplashAd);
                    callback.onSuccess2(getSource().getAdId(), splashHolder);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                // Render and load failures share notifyError, so whichever arrives first is the
                // only one reported.
                notifyError(AdError.SPLASH_RENDER_ERROR, csjAdError, callback);
            }

            @Override
            public void onSplashLoadSuccess() {
                // Handled in render success
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                notifyError(AdError.SPLASH_LOAD_ERROR, csjAdError, callback);
            }
        }, 3500);
    }

    /**
     * Static accessors let code outside the instance read or set adShown and raise a failure
     * through notifyError's once-only guard; setAdShown returns the value it set.
     */
    public static boolean setAdShown(SplashAdController controller, boolean shown) { controller.adShown = shown; return shown; }
    public static boolean isAdShown(SplashAdController controller) { return controller.adShown; }
    public static void dispatchError(SplashAdController controller, AdError splashError, CSJAdError error, AdRequestHelper.LoadCallback callback) { controller.notifyError(splashError, error, callback); }
}
