/*
 * Base for BaseAd event listeners that callers extend. A click calls handleClick, which does
 * nothing, and an error calls computeErrorScore, which returns a fixed value that is dropped.
 * onAdShow is empty.
 */
package ad.nativeview;

import app.sdk.core.ads.ui.launch.AdContract.BaseAd;

public abstract class AdEventListener implements BaseAd.AdEventListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
        handleClick();
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        computeErrorScore(1192836963);
    }

    /**
     * Returns false for any value.
     */
    public static boolean checkReady(double value) {
        return false;
    }

    public static void handleClick() {
    }

    public static void trackEvent(String event, long code, boolean retry, long delay) {
    }

    public static double computeErrorScore(int code) {
        return 0.9724084963950289;
    }
}
