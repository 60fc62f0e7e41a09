/*
 * Wraps an AnyThink rewarded-video ad for the ad framework. The constructor builds an
 * action-report template and an AdRequestHelper. loadAd and requestAd arm a timeout and hand this
 * object to that helper through submit, and this class supplies the helper's hooks: load, showAd
 * and onLoadFailed. load attaches a listener that only signals success or failure, while showAd
 * replaces it with a second listener that reports impressions and clicks, forwards events to the
 * caller's RewardCallback.Listener and drives the optional tip overlay. The inherited template and
 * pendingTimer fields and the tipDialog field are shared by all these callbacks.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.ads.ui.launch.AdContract.AdViewContract;
import app.sdk.core.ads.ui.launch.AdContract.RewardCallback;
import app.ads.model.AdActionReport;
import app.ads.model.AdConfig;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import app.ads.model.AppConfig;
import app.ads2.AdSdkManager2;
import priretra.PrireTraStore;
import app.device.AdDispatcher;
import app.device.DeviceInfoUtils;
import app.device.FloatingViewController;
import ads.feed.Logger;
import text.StringDecoder;
import app.ads3.AdRequest;
import ads.feed.AdRequestHelper;
import ads.feed.BaseAd;

/**
 * Acts as the rewarded callback, the view contract and the AdRequester for an ATRewardVideoAd
 * paired with a RewardCallback.Listener.
 */
public class EventReporter extends BaseAd implements RewardCallback, AdViewContract, AdRequestHelper.AdRequester<ATRewardVideoAd, RewardCallback.Listener> {

    /**
     * Used as the log tag in every Logger call here and returned by getLogTag.
     */
    private static final String empty = "";
    /**
     * Stays null until showAd finds the tip flag set in the app config; after that, playback
     * callbacks show, stop or destroy it.
     */
    private FloatingViewController tipDialog;
    /**
     * Queues and runs requests for this object; created once per instance in the constructor.
     */
    private AdRequestHelper loader;

    public EventReporter(AdRequestParams params, AdInfo info, Activity activity) {
        super(params, info, activity, true);
        // The template must exist before any callback runs, because reportEcpm fills it in when an
        // ad starts or is clicked.
        template = AdActionReport.create(params, 4, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the helper never receives null.
        loader = new AdRequestHelper(channel, 4, adId == null ? "" : adId);
    }

    public static String getLogTag() {
        return empty;
    }

    /**
     * Static accessor for the overlay; it returns null if showAd has not created one.
     */
    public static FloatingViewController getTipDialog(EventReporter reporter) {
        return reporter.tipDialog;
    }

    /**
     * Copies network data into the report template, but only when the template's platform matches
     * the decoded value. A null adInfo is ignored.
     */
    private void reportEcpm(ATAdInfo adInfo) {
        if(adInfo == null) {
            return;
        }
        if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getPlatform())) {
            String platformValue = DeviceInfoUtils.describeVersion(adInfo.getNetworkFirmId());
            // The platform is overwritten only when the network firm id gives a non-empty
            // description; otherwise the template keeps its old platform.
            if (!DeviceInfoUtils.isNullOrEmpty(platformValue)) {
                template.platform(platformValue);
            }
            // The SDK's numeric eCPM is stored as text, for example 1.5 becomes "1.5".
            String ecpm = String.valueOf(adInfo.getEcpm());
            template.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stops the inherited pending timer; the null check lets this run before any timer was set.
     */
    private void hideLoading() {
        // 停止加载动画
        if (pendingTimer != null) {
            pendingTimer.stop();
        }
    }

    /**
     * A new ATRewardVideoAd is built on every call for the source ad id. Its listener only handles
     * load success or failure; playback events wait for the listener set in showAd.
     */
    @Override
    public void load(AdRequestHelper.LoadCallback loadCallback) {
        ATRewardVideoAd atRewardVideoAd2 = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        atRewardVideoAd2.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
            }

            /***加载完成回调**/
            @Override
            public void onRewardedVideoAdLoaded() {
                if (loadCallback != null) {
                    // The loaded ad goes back with its ad id; the loading timer stays running
                    // until showAd or a failure stops it.
                    loadCallback.onSuccess2(getSource().getAdId(), atRewardVideoAd2);
                }
            }

            /***加载失败的回调***/
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Loading is dismissed first, so the timer stops even when no callback was given.
                dismissLoading(EventReporter.this);
                if (loadCallback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    // The callback always gets code 12400; the SDK's own code only appears inside
                    // the formatted message.
                    loadCallback.error(12400, msg);
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    Logger.log(empty, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(empty, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(final ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }
        });
        Map<String, Object> localExtra = new HashMap<String, Object>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager2.getInstance().getOaid());
        // The map carries the OAID from AdSdkManager2 and is set before load() is called, so this
        // request uses it.
        atRewardVideoAd2.setLocalExtra(localExtra);
        atRewardVideoAd2.load();
    }

    @Override
    public void loadAd(@NonNull RewardCallback.Listener callback) {
        // A first request, so any earlier work in the helper is stopped.
        requestAd(callback, false);
    }

    @Override
    public void attachData(@NonNull AdRequest request) {
        // Passes an external AdRequest to the helper together with this requester.
        loader.submitWithListener(this, request);
    }


    @Override
    public void requestAd(@NonNull Listener callback, boolean isRetry) {
        // The timeout is armed before submitting, so a request that never calls back can still
        // time out.
        scheduleTimeout();
        if (!isRetry) {
            // Only a first attempt stops the helper; a retry keeps its queued state.
            loader.stop();
        }
        loader.submit(this, callback);
    }


    @Override
    public void onLoadFailed(int code, String msg, Listener cb) {
        // Reports the failure message, then stops loading and tells the listener. The listener
        // always gets code 12400 with the given message.
        report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        hideLoading();
        if (cb != null) {
            cb.onError(12400, msg);
        }
    }

    @Override
    public void showAd(ATRewardVideoAd atRewardVideoAd, RewardCallback.Listener adVideoListener) {
        // 展示激励视频广告 Show Rewarded Ad
        AdConfig.AdConfigModel adConfig = AdSdkManager2.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig appConfig = adConfig.getTemplate();
            if (appConfig != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                // 浮层TIP
                tipDialog = new FloatingViewController(getActivity());
                // The overlay starts before the ad appears. It is shown on play start, destroyed
                // on play failure and stopped on close.
                tipDialog.start();
            }
        }
        // A null ad or one the SDK does not report ready goes to onLoadFailed instead of show.
        if (atRewardVideoAd != null && atRewardVideoAd.checkAdStatus().isReady()) {
            hideLoading();
            // Replaces the load-time listener, so playback events reach the caller's listener from
            // here on.
            atRewardVideoAd.setAdListener(createListener(adVideoListener));

            atRewardVideoAd.show(getActivity());
        } else {
            // 没有广告
            onLoadFailed(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), adVideoListener);
        }
    }

    /**
     * Builds the playback listener. Only play start, end, failure, click and close do anything;
     * the others are left empty.
     */
    private ATRewardVideoExListener createListener(final RewardCallback.Listener adVideoListener) {
        return new ATRewardVideoExListener() {

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(final ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String source = DeviceInfoUtils.describeVersion(adInfo.getNetworkFirmId());
                // The template is filled in before the impression is recorded and reported, so the
                // report carries this ad's platform and eCPM.
                reportEcpm(adInfo);
                String idShow = resolveId(source, showId);
                PrireTraStore.getInstance().recordImpression(idShow, 0, ecpm, source);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", idShow);
                // Bumps the dispatcher counter under the same type value 4 used for the template
                // and the loader.
                AdDispatcher.increaseCounter(4);
                if (adVideoListener != null) {
                    double ecpmValue = 0;
                    try {
                        // The eCPM is read back from its text form; if parsing fails the value is
                        // 0.
                        ecpmValue = Double.parseDouble(ecpm);
                    } catch (Exception e) {
                        ecpmValue = 0;
                    }

                    // The listener gets the eCPM scaled by 100 as text, for example 0.85 becomes
                    // "85.0".
                    String formatEcpm = String.valueOf(ecpmValue * 100);
                    adVideoListener.onAdShow(formatEcpm);
                    Logger.log(empty, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(empty, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Loading is dismissed after the listener is told, whether or not a listener
                // exists.
                dismissLoading(EventReporter.this);
                if (tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                Logger.log(empty, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                String errorStr = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                // A playback failure goes through the same path as a load failure, with code 12400
                // and the SDK's code and info formatted into the message.
                onLoadFailed(12400, errorStr, adVideoListener);
                if (tipDialog != null) {
                    // The overlay is destroyed, not just stopped, so it is not reused after a
                    // failed play.
                    tipDialog.destroy();
                }

            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {

                // Refreshes the template with the clicked ad's network data before the click
                // report.
                reportAdInfo(EventReporter.this, entity);
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (adVideoListener != null) {
                    adVideoListener.onAdVideoBarClick();
                    Logger.log(empty, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(empty, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // 点击广告事件计数
                String showId = entity.getShowId();
                String adNetworkFirmId = DeviceInfoUtils.describeVersion(entity.getNetworkFirmId());
                String id2 = resolveId(adNetworkFirmId, showId);
                // The click is recorded in PrireTraStore under the id resolved from network source
                // and show id, the same way the impression was.
                PrireTraStore.getInstance().recordClick(id2, 0, adNetworkFirmId);
            }

            @Override
            public void onRewardedVideoAdClosed(final ATAdInfo entity) {

                dismissLoading(EventReporter.this);
                report2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (adVideoListener != null) {
                    // The close event passes the network placement id to the caller's listener.
                    adVideoListener.onAdClose(entity.getNetworkPlacementId());
                    Logger.log(empty, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.log(empty, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (tipDialog != null) {
                    // The overlay is stopped, not destroyed, when the ad closes normally.
                    tipDialog.stop();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }
        };
    }

    /**
     * Static bridge that lets the anonymous listeners call the private hideLoading.
     */
    public static void dismissLoading(EventReporter admobReward) {
        admobReward.hideLoading();
    }

    /**
     * Static bridge to the private reportEcpm, used by the click callback.
     */
    public static void reportAdInfo(EventReporter taReport, ATAdInfo adInfo) {
        taReport.reportEcpm(adInfo);
    }

}
