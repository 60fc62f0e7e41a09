/*
 * Base class for AdLoadListener.AdStateListener that callers extend, overriding only the events
 * they need. Every callback except onAdInfo calls the static scheduleRetry with its own fixed
 * arguments and drops the result. onAdFailed and onError also write the code and message to the
 * Android error log under one shared tag.
 */
package ad.nativeview;

import android.util.Log;

import app.adapter.AdLoadListener;

import java.util.Locale;

public abstract class AdCallbackAdapter implements AdLoadListener.AdStateListener {
    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdInfo(String info) {

    }

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        scheduleRetry(-28132977, 0.4364394f);
    }

    @Override
    public void onInstalled() {
        scheduleRetry(-1364574680, 0.8122994f);
    }

    @Override
    public void onDownloadFinished() {
        scheduleRetry(837828595, 0.8570752f);
    }

    @Override
    public void onAdVideoBarClick() {
        scheduleRetry(-1149655065, 0.6534316f);
    }

    @Override
    public void onRewardVerify() {
        scheduleRetry(-2008876880, 0.7283267f);
    }

    @Override
    public void onSkippedVideo() {
        scheduleRetry(-1153078482, 0.43028682f);
    }

    @Override
    public void onAdFailed(int code, String msg) {
        // The log label reads onDownloadFailed, so log searches for this callback must use that
        // text.
        Log.e(LOG_TAG, "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
        scheduleRetry(-2064705704, 0.4028473f);
    }

    @Override
    public void onError(int code, String msg) {
        // Locale.getDefault() makes the integer code print with the device locale's digits.
        Log.e(LOG_TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s]", code, msg));
        scheduleRetry(-222299149, 0.45683753f);
    }

    /**
     * Returns one fixed long whatever delay and ratio are passed, and none of the callbacks here
     * reads it.
     */
    public static long scheduleRetry(int delay, float ratio) {
        return -1171589153419825644L;
    }
}
