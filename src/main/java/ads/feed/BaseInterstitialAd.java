/*
 * Builds a Pangle fullscreen video request from the source's ad id and the task's ad size, and
 * shows the ad only once the SDK says it is cached, after hooking the SDK's interaction events to
 * the show listener. Subclasses supply the source name, ad type and SDK type; the ad type also
 * shapes the report made in the constructor.
 */
package ads.feed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.api.VideoAdShow;
import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;

/**
 * A fullscreen ad of one platform (interaction or reward kind, see getAdType): loads the ad of the
 * source's ad id and shows it, telling the show listener shown, ended, dismissed or the error.
 * adInfo is the report of this ad.
 */
public abstract class BaseInterstitialAd extends BaseAd {

    public final AdActionReport adInfo;

    public BaseInterstitialAd(AdRequestParams params, AdInfo source, Activity activity, boolean check) {
        super(params, source, activity, check);
        // The report is built from the subclass's getAdType, so that method is called while the
        // subclass is still being constructed.
        adInfo = AdActionReport.create(params, getAdType(), source);
        // The same report object is also kept as the base's template, so both names refer to one
        // report.
        template = adInfo;
    }

    public abstract String getSourceName();

    public abstract int getAdType();

    public abstract int getSdkType();

    public void showAd(VideoAdShow.ShowListener listener) {
        showAdInternal(listener, false);
    }

    /** Loads and shows the ad; withBar is the SDK's download bar, which the ad always has here. */
    public void showAdInternal(VideoAdShow.ShowListener listener, boolean withBar) {
        Activity activity = getActivity();
        // A missing or finishing page or a missing source ends at once with error -1, without
        // asking the SDK.
        if (activity == null || activity.isFinishing() || getSource() == null) {
            listener.onError(-1, "no page or ad");
            return;
        }
        // The requested image size is the task's ad width and height.
        AdSlot slot = new AdSlot.Builder().setCodeId(getSource().getAdId())
                .setImageAcceptedSize(taskInfo.getAdWidth(), taskInfo.getAdHeight()).build();
        // Each show makes a new ad native and a new load, so nothing loaded earlier is reused.
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            // Nothing happens on plain load or the argument-less cached event; only the cached
            // event carrying the ad shows it.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // The id passed to every listener event is the source's ad id, not an SDK request
                // id.
                String requestId = getSource().getAdId();
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow(requestId);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onDismiss(requestId);
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onVideoEnd(requestId);
                    }

                    @Override
                    public void onSkippedVideo() {
                        listener.onSkip();
                    }
                });
                // Shown only after the interaction listener is set, so the show and later events
                // reach the listener.
                ad.showFullScreenVideoAd(activity);
            }
        });
    }
}
