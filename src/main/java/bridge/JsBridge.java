package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import ad.reward.AdHelper;
import adslot.CoinSpan;
import callback.ResponseValidator;
import vch.qqf.common.utils.QfqStringUtil;
import web.bridge.WebJsBridge;

/**
 * The DRQFQ bridge of a red-packet web page: the app's DRQFQ calls (web.bridge.WebJsBridge) and the
 * red-packet page's own, each handed to the host's {@link ResponseValidator} on the UI thread.
 */
public class JsBridge extends WebJsBridge {

    private final ResponseValidator callback;

    public JsBridge(Activity activity, ResponseValidator callback) {
        super(activity);
        this.callback = callback;
    }

    public JsBridge(Fragment fragment, ResponseValidator callback) {
        // The fragment must be attached here: its activity is read once, at construction.
        super(fragment.getActivity(), fragment);
        this.callback = callback;
    }

    /** An ad slot as JSON (adType "banner" or "feed", adCode, disabled, x, y); the page hears back through loadAdvertViewInPosOnBack. */
    @JavascriptInterface
    public void loadAdvertViewInPos(String slot) {
        // A slot that does not parse, or has no adType, is dropped without an answer to the page.
        CoinSpan span = QfqStringUtil.fromJson(slot, CoinSpan.class);
        if (span != null && span.adType != null) {
            // Every call to the page's host goes through runOnActivity, so it runs on the UI
            // thread as the host expects.
            runOnActivity(activity -> callback.onReward(span));
        }
    }

    @JavascriptInterface
    public void closePage() {
        runOnActivity(activity -> callback.onClose());
    }

    @JavascriptInterface
    public void retry() {
        runOnActivity(activity -> callback.onRetry());
    }

    @JavascriptInterface
    public void interceptBack() {
        runOnActivity(activity -> callback.onDismiss());
    }

    @JavascriptInterface
    public void showSpeedupRoundRedpacket() {
        runOnActivity(activity -> callback.onShowReward());
    }

    /** A reward video of the ad code; when it closes the page hears whether it earned the reward. */
    @JavascriptInterface
    public void showVideoAd(String taskId, String adCode) {
        // The same ad code fills all three code parameters. The taskId comes back unchanged, so
        // the page can match the answer to its own request.
        runOnActivity(activity -> AdHelper.getInstance().showAdWithCallback(activity,
                (success, msg) -> callback.onVideoAdClose(taskId, success), 0, adCode, adCode, adCode));
    }
}
