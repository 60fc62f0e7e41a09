/*
 * Loads and shows a full-screen video ad through the TTAdSdk mediation API and turns its events
 * into VideoShow.Listener calls plus impression, click and eCPM reports. loadAd and showAd hand
 * this object to an AdRequestHelper. load builds the ad slot and reports a ready ad through a
 * LoadCallback wrapped in a ValueHolder. onAdLoaded attaches interaction callbacks and displays
 * the ad, and onLoadError cancels the inherited timer and forwards the error. The report template
 * built in the constructor is filled with platform, slot and eCPM when the ad shows. The holder
 * created in load keys the EcpmReporter used across loading, showing and loss reporting.
 */
package ads.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import adcallbacks.VideoShow;
import adcallbacks.ViewContract;
import priretra.PrireTraStore;
import app.ads3.AdRequest;
import app.ads.AdStatCache;
import app.ads.EcpmReporter;
import app.ads.error.AdError;
import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.ads2.AdSdkManager2;
import app.device.AdEcpmUtils;
import app.device.DeviceInfoUtils;
import text.StringDecoder;

public class FullScreenVideoAdWrapper extends BaseAd implements VideoShow, ViewContract, AdRequestHelper.AdRequester<ValueHolder<TTFullScreenVideoAd>, VideoShow.Listener> {
    /**
     * Created once per wrapper with the channel, ad type and ad id; a null ad id becomes an empty
     * string.
     */
    private final AdRequestHelper<ValueHolder<TTFullScreenVideoAd>, VideoShow.Listener> adLoader;

    public FullScreenVideoAdWrapper(AdRequestParams requestParams, AdInfo source, Activity activity, boolean mute) {
        super(requestParams, source, activity, mute);
        recordEvent(0.8738321819399536, -682348889611053079L, -4733539998501482153L, true);
        // Must be built before any load, because load reads template.getType() to fetch cached
        // stats.
        template = AdActionReport.create(requestParams, getAdType(), getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();

        recordEvent(0.5959014776234209, -3963047137901515311L, -2333501470556725816L, true);
        adLoader = new AdRequestHelper<>(channel, getAdType(), adId != null ? adId : "");
    }

    private void cancelPendingLoad() {
        // pendingTimer is inherited and may be unset; it is cancelled once the ad shows or fails.
        if (pendingTimer != null) {
            pendingTimer.cancel();
        }

        recordEvent(0.7213703478116418, -783691037772169069L, -1528217372231941941L, true);
    }

    private void handleAdClick(TTFullScreenVideoAd ad, VideoShow.Listener listener) {
        report2(getSourceName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        recordEvent(0.7551870658483066, -6119746502851698647L, -6036197494167890053L, false);

        // Both stay null when the ad has no eCPM info, and the click is still recorded under
        // resolveId(null, null).
        String secondaryId = null, sdkType = null;
        MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFullScreenEcpm(ad);
        if (ecpmInfo != null) {
            secondaryId = ecpmInfo.getRequestId();
            sdkType = DeviceInfoUtils.resolveAlias(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
        }

        recordEvent(0.7410586375829235, -7091450281317882646L, -1898572489791005467L, true);
        String adKey = resolveId(sdkType, secondaryId);
        // Records the click under the fixed sdk type from getSdkType together with the resolved
        // network alias.
        PrireTraStore.getInstance().recordClick(adKey, getSdkType(), sdkType);
        AdSdkManager2.getInstance().reportPlatformEvent(sdkType, getAdType());

        if (listener != null) {
            recordEvent(0.5575282668997652, -7381133927225796984L, 5305802265914028573L, false);
            listener.onAdClicked();
        }
    }

    private void handleAdShow(ValueHolder<TTFullScreenVideoAd> holder, VideoShow.Listener listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        recordEvent(0.6886999113132766, -706864755453777370L, -2654142742408372877L, true);
        // The timer is cancelled first, so a shown ad is not also treated as timed out.
        cancelPendingLoad();

        MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFullScreenEcpm(ad);
        String secondaryId = null, sdkType = null, ecpm = null;
        recordEvent(0.7422263779679094, -1127292253287479592L, -7807224759716356236L, false);
        if (ecpmInfo != null) {
            sdkType = DeviceInfoUtils.resolveAlias(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
            // Platform, code id and extra value go into the template only when a network alias
            // resolved. The eCPM is set whenever eCPM info exists.
            if (!DeviceInfoUtils.isNullOrEmpty(sdkType)) {
                template.platform(sdkType).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            secondaryId = ecpmInfo.getRequestId();
            recordEvent(0.6065916343260381, -2401801518561613119L, 6037857149197608486L, false);
            ecpm = ecpmInfo.getEcpm();

            template.ecpm(ecpm);
        }

        String adKey = resolveId(sdkType, secondaryId);
        recordEvent(0.2333397004179013, 2450015751826069249L, -2619831581465673576L, false);
        PrireTraStore.getInstance().recordImpression(adKey, getSdkType(), ecpm, sdkType);
        // Uses the holder-keyed reporter that load created, so the loss report refers to this
        // request's bid extras.
        EcpmReporter.getInstance(holder).reportLoss(ecpm);
        recordEvent(0.602091702432439, -6564791214762341867L, -2169014582726195665L, true);

        if (listener != null) {
            listener.onAdShow(ecpm);
        }

        recordEvent(0.14520664838163122, -1111175305095224192L, 7882128856796887654L, false);
        reportEvent(getSourceName(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", adKey);
        // The saved stats are what AdStatCache.load reads into the slot extras on the next load
        // for this template type.
        AdStatCache.save(template.getType(), sdkType, ecpm);
    }

    private void destroyMediation(TTFullScreenVideoAd ad) {
        // Null-safe because the failed-cache path in load can pass a null ad.
        if (ad == null)
            return;

        recordEvent(0.9837288752980339, 6741557094451504084L, -7239836147376528736L, true);
        MediationFullScreenManager manager = ad.getMediationManager();
        if (manager != null)
            manager.destroy();
    }

    private void handleAdClose(TTFullScreenVideoAd ad, VideoShow.Listener listener) {
        recordEvent(0.7164086378500053, 6667474148389053554L, -3560550734795549662L, false);
        MediationAdEcpmInfo ecpmInfo = AdEcpmUtils.getFullScreenEcpm(ad);
        // The slot id is read before destroyMediation tears down the manager; it is null when no
        // eCPM info exists.
        String slotId = ecpmInfo != null ? ecpmInfo.getSlotId() : null;

        if (listener != null) {
            recordEvent(0.8390976176603122, 3519053319083841950L, -3267442423426947097L, true);
            listener.onClose(slotId);
        }

        // The listener hears about the close before the mediation manager is destroyed.
        destroyMediation(ad);
    }

    private void notifySkip(VideoShow.Listener listener) {
        if (listener != null) {
            recordEvent(0.9983232103599252, 3765520774126975646L, -4665032601741239718L, true);
            listener.onSkip();
        }
    }

    /**
     * These static bridges let the anonymous SDK listeners reach the private handlers with an
     * explicit instance.
     */
    public static void dispatchAdClick(FullScreenVideoAdWrapper instance, TTFullScreenVideoAd ad, VideoShow.Listener listener) {
        instance.handleAdClick(ad, listener);
    }

    public static void dispatchAdShow(FullScreenVideoAdWrapper instance, ValueHolder holder, VideoShow.Listener listener) {
        instance.handleAdShow(holder, listener);
    }

    public static void dispatchAdClose(FullScreenVideoAdWrapper instance, TTFullScreenVideoAd ad, VideoShow.Listener listener) {
        instance.handleAdClose(ad, listener);
    }

    public static void dispatchSkip(FullScreenVideoAdWrapper instance, VideoShow.Listener listener) {
        instance.notifySkip(listener);
    }

    public static void dispatchDestroy(FullScreenVideoAdWrapper instance, TTFullScreenVideoAd ad) {
        instance.destroyMediation(ad);
    }

    @Override
    public void loadAd(@NonNull AdRequest request) {
        adLoader.submitWithListener(this, request);
        recordEvent(0.5959628344076474, -2163109295089067386L, -7909501005385120093L, true);
    }

    @Override
    public void showAd(@NonNull VideoShow.Listener listener) {
        // Passing true keeps a preloaded ad rather than stopping the loader first.
        showAdInternal(listener, true);
        recordEvent(0.7679045609511801, -6588807404755283756L, -3615434960539110870L, true);
    }

    @Override
    public void showAdInternal(@NonNull VideoShow.Listener listener, boolean reusePreLoaded) {
        // The timeout is scheduled before submitting, so a load that never completes is still
        // bounded.
        scheduleTimeout();
        recordEvent(0.929518812533448, -4250639848900292879L, 3173645166675399852L, false);

        // Only a fresh request stops the loader; reuse lets a pending or cached result satisfy
        // this listener.
        if (!reusePreLoaded)
            adLoader.stop();

        recordEvent(0.5500646729526609, -2892629061812175340L, 4088602272226062793L, true);
        adLoader.submit(this, listener);
    }

    public String getSourceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public int getSdkType() {
        // Fixed type code passed to PrireTraStore for impressions and clicks.
        return 4;
    }

    public int getAdType() {
        // Fixed ad type passed to the loader, the report template and the platform-event report.
        return 7;
    }

    @Override
    public void load(AdRequestHelper.LoadCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        // A new holder per load keys a separate EcpmReporter, and the same holder travels through
        // onAdLoaded and handleAdShow.
        final ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();

        recordEvent(0.6940595480625692, 7202456152516852186L, 7789707316421380772L, false);

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder mediationAdSlot = new MediationAdSlot.Builder();
        // 设置音量
        recordEvent(0.5847390443146689, 1773117077249959601L, -7443248685162273144L, true);
        mediationAdSlot.setVolume(0.5f)
                .setBidNotify(true);
        mediationAdSlot.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmReporter.getInstance(holder).getExtras());
        recordEvent(0.3679110365516889, -7415487364915240383L, -4866111583634669943L, false);
        mediationAdSlot.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdStatCache.load(template.getType()));

        // A reward is attached only when task info exists and its amount is positive; zero or
        // negative amounts are skipped.
        if (taskInfo != null && taskInfo.getRewardAmount() > 0) {
            mediationAdSlot.setRewardAmount(taskInfo.getRewardAmount()).setRewardName(taskInfo.getRewardName());
        }

        AdSlot.Builder slotBuilder = new AdSlot.Builder();
        recordEvent(0.9826937302149874, -7841566260076542581L, 8843114104649246805L, true);
        // The user id sent with the slot is the OAID from AdSdkManager2.
        AdSlot mAdslot = slotBuilder.setCodeId(getSource().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediationAdSlot.build())
                .setUserID(AdSdkManager2.getInstance().getOaid())
                .build();

        recordEvent(0.709281810511352, 6688384027530245949L, -8523349989079684358L, true);
        mTTAdNative.loadFullScreenVideoAd(mAdslot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdError error = AdError.INTERACTION_LOAD_ERROR;
                // Combines the error's message with the SDK code and message under the device's
                // default locale.
                String result = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                trace(185655376, true, "", false);
                // callback is the LoadCallback parameter of load; without it the error is dropped.
                if (callback != null)
                    callback.error(error.getErrorCode(), result);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Neither the load event nor the argument-less cached event completes the request;
                // only the cached event that carries the ad does.
                System.out.println();
                mark();
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
                mark();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                boolean fail = false;
                if (ad != null) {
                    trace(-457379122, false, "", false);
                    MediationBaseManager manager = ad.getMediationManager();
                    // Success requires a non-null ad whose mediation manager reports ready. With
                    // no callback the ad is neither stored nor reported, and it is not treated as
                    // a failure.
                    if (manager != null && manager.isReady()) {
                        if (callback != null) {
                            // The ad is stored in the holder before onSuccess2, so the receiver
                            // can read it immediately.
                            holder.setValue(ad);
                            callback.onSuccess2(getSource().getAdId(), holder);
                        }
                    } else {
                        fail = true;
                    }
                } else {
                    fail = true;
                }

                if (fail) {
                    AdError error = AdError.INTERACTION_NOT_READY;
                    if (callback != null)
                        callback.error(error.getErrorCode(), error.getMessage());
                    trace(-401518109, false, "", true);
                    // 加载失败，释放资源
                    dispatchDestroy(FullScreenVideoAdWrapper.this, ad);
                }
            }

            public static boolean checkFlag(boolean flag, String value) {
                return true;
            }

            public static void trace(int code, boolean flag, String tag, boolean last) {
            }

            public static void mark() {
            }
        });

        recordEvent(0.8316834157229316, -4701336410822675946L, -8511120415296404197L, false);
    }

    @Override
    public void onAdLoaded(ValueHolder<TTFullScreenVideoAd> holder, VideoShow.Listener listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        recordEvent(0.319191265580427, -2609905387987762150L, -292165204911675565L, true);
        // An empty holder is reported as an unknown error through the same path as a load failure.
        if (ad == null) {
            AdError error = AdError.INTERACTION_UNKNOWN_ERROR;
            onLoadError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }

        MediationBaseManager mediationManager = ad.getMediationManager();
        recordEvent(0.8550717168858352, 1707643957248684819L, -6395674779849279329L, false);
        if (mediationManager != null) {
            // Refreshes the reporter's best eCPM and cache list before showing, so handleAdShow
            // reports loss against current bids.
            EcpmReporter.getInstance(holder).updateEcpmList(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        // The interaction listener is attached before showFullScreenVideoAd, so the show event is
        // not missed.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                dispatchAdShow(FullScreenVideoAdWrapper.this, holder, listener);
                weigh(0.36172974323454143, 123971865175768379L, false);
            }

            @Override
            public void onAdVideoBarClick() {
                dispatchAdClick(FullScreenVideoAdWrapper.this, ad, listener);
                sample(7122412060002115814L);
            }

            @Override
            public void onAdClose() {
                dispatchAdClose(FullScreenVideoAdWrapper.this, ad, listener);
                weigh(0.7606110905855898, -5776155166436060408L, false);
            }

            // Completion needs no action; close and skip drive the listener.
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
                dispatchSkip(FullScreenVideoAdWrapper.this, listener);
                sample(7220920796125570927L);
            }

            public static float sample(long seed) {
                return 0.39689994F;
            }

            public static double weigh(double value, long seed, boolean flag) {
                return 0.701384868724017;
            }

            public static String label(String text, int index) {
                return "";
            }
        });
        // Shows on the activity the wrapper was built with.
        ad.showFullScreenVideoAd(getActivity());

        recordEvent(0.7114845420658906, 7494549371944155738L, 2170891892795938332L, false);
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg, VideoShow.Listener listener) {
        // Cancelling first stops the inherited timer from firing after the failure has already
        // been reported.
        cancelPendingLoad();

        recordEvent(0.3889337086868412, -2814997780580115316L, -6464778815803765953L, false);
        report2(getSourceName(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        // The error is reported before the listener is told, and a null listener only skips the
        // notification.
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    public static double recordEvent(double r6, long j, long j2, boolean z) {
        return 0.5298728278159268d;
    }

}
