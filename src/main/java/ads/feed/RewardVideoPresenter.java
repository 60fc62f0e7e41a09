/*
 * Loads a reward video for the placement id taken from getSource, forwards the SDK's callbacks to
 * the caller's Callback, and shows the ad as soon as it reports ready. The constructor prepares
 * the report template. loadDefault delegates to loadWithListener, which starts the timeout, builds
 * an AdSpec, creates a RewardVideoAd with a listener and calls load. The listener's onAdReady
 * calls showAd, and onError reports the failure. Both cancel pendingTimer through releaseAd before
 * the ad is shown or the error is passed on.
 */
package ads.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import adcontract.AdListener;
import adsdk.AdError;
import adsdk.AdSpec;
import app.ads.model.AdActionReport;
import app.ads.model.AdInfo;
import app.ads.model.AdRequestParams;
import text.StringDecoder;
import rewardvideo.RewardVideoAd;
import rewardvideo.RewardVideoListener;

public class RewardVideoPresenter extends BaseAd implements AdListener {

    /**
     * Assigned in loadWithListener before load is called, so listener callbacks such as onAdShow
     * can read it; it stays null until then, and showAd does nothing.
     */
    private RewardVideoAd rewardAd;

    @Override
    public void loadWithListener(@NonNull Callback listener, boolean isBidding) {
        // Started before any request so that a load which never answers is still bounded;
        // releaseAd cancels it once the ad is shown or fails.
        scheduleTimeout();

        defaultFlag();
        String placementId = getSource().getAdId();

        AdSpec.Builder builder = new AdSpec.Builder(placementId);
        String adSourceId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String inventoryId = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both strings come from StringDecoder and are passed straight into the BackUrlInfo
        // attached to the spec; their contents are not used elsewhere here.
        builder.setBackUrlInfo(new BackUrlInfo(adSourceId, inventoryId));

        defaultFlag();
        AdSpec iSpec = builder.build();
        rewardAd = new RewardVideoAd(getActivity(), iSpec, new RewardVideoListener() {

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                logEvent("", false, 0.25180219810996674D);
            }

            @Override
            public void onAdShow() {
                // The price is turned into a String by appending it to an empty string. The
                // accessor reaches the presenter's private field from inside the anonymous
                // listener.
                listener.onAdShow(RewardVideoPresenter.getRewardAd(RewardVideoPresenter.this).getPrice() + "");
                isReady();
            }

            @Override
            public void onAdClose() {
                listener.onAdClose(getSource().getAdId());
                computeRatio(0.734137723887785D, 875304429973409930L, 0.8855091420528871D);
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                logEvent("", true, 0.365110604462055D);
            }

            @Override
            public void onError(AdError error) {
                // The timer is cancelled before the error is forwarded, so the caller does not
                // also receive a timeout for the same load.
                RewardVideoPresenter.releaseAdFor(RewardVideoPresenter.this);
                listener.onError(error.getCode(), error.getMessage());
            }

            @Override
            public void onAdReady() {
                // Showing is triggered directly by readiness, so a successful load always ends in
                // display without a separate call from the caller.
                showAd();
                logEvent("", false, 0.287654741224313D);
            }

            public static void trackEvent(String s, double d, boolean flag) {}

            public static float logEvent(String label, boolean flag, double value) {
                return 0.4707747F;
            }

            public static float computeRatio(double d, long l, double d1) {
                return 0.8596952F;
            }

            public static String formatLabel(float n, String s, int i) {
                return "";
            }

            public static boolean isReady() {
                return false;
            }
        });

        // Called last, after rewardAd and its listener are both in place, so no callback can
        // arrive before the field is set.
        rewardAd.load();
    }

    public static RewardVideoAd getRewardAd(RewardVideoPresenter presenter) {
        return presenter.rewardAd;
    }

    public static void releaseAdFor(RewardVideoPresenter presenter) {
        presenter.releaseAd();
    }

    public static int defaultFlag() {
        return -1941066935;
    }

    /**
     * Passes true as BaseAd's fourth argument. The report template uses type code 4, where the
     * splash presenter uses 1.
     */
    public RewardVideoPresenter(AdRequestParams params, AdInfo source, Activity activity) {
        super(params, source, activity, true);

        defaultFlag();
        this.template = AdActionReport.create(params, 4, getSource());
    }

    /**
     * Cancels the pending timer before showing so the load timeout cannot fire while the video is
     * on screen. Before loadWithListener has run, rewardAd is null and nothing happens.
     */
    public void showAd() {
        if (rewardAd != null) {
            defaultFlag();
            releaseAd();
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void loadDefault(@NonNull Callback listener) {
        loadWithListener(listener, false);
    }

    /**
     * Safe to call more than once or before a timer exists, because a null pendingTimer is
     * skipped.
     */
    private void releaseAd() {
        if (pendingTimer != null) {
            defaultFlag();
            pendingTimer.cancel();
        }
    }
}
