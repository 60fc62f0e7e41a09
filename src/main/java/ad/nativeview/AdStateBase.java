/*
 * Base for VideoAdHandler.VideoAdListener that callers extend. onAdShow, onSkippedVideo and
 * onError each pass a fixed state to describeState and drop the string it returns. onAdLoaded and
 * onAdVideoBarClick are empty.
 */
package ad.nativeview;

import app.adapter.VideoAdHandler;

public abstract class AdStateBase implements VideoAdHandler.VideoAdListener {
    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdLoaded(String info) {
    }


    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        describeState(-4455173421613134595L, false);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
        describeState(-4834805210212312176L, false);
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
        describeState(-1395901361581187721L, false);
    }

    /**
     * Returns the same string for every state and verbose flag.
     */
    public static String describeState(long state, boolean verbose) {
        return "qgrmyt";
    }
}
