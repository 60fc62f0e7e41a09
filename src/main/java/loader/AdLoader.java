/*
 * Keeps at most one Anythink reward video and one load in flight. load answers at once when an ad
 * is ready; otherwise it queues the callback in waiting and starts a load only if none is running.
 * The ad's Listener reports the first loaded or failed event to finish. finish clears the loading
 * flag and answers every queued caller with that single result.
 */
package loader;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the union (mediation) reward video ahead of time, so the check-in gate's reward pages
 * show at once. One load runs at a time; its result goes to every caller that asked meanwhile.
 */
public class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    /** The load's result: success, error code (0 on success) and message. */
    public interface LoadCallback {
        void onResult(boolean success, int code, String message);
    }

    private ATRewardVideoAd ad;
    private final List<LoadCallback> waiting = new ArrayList<>();
    private boolean loading;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /** A loaded reward video is waiting to be shown. */
    public boolean isLoaded() {
        // Asks the ad's own status each time rather than trusting a flag, so readiness follows
        // what the SDK reports.
        return ad != null && ad.checkAdStatus().isReady();
    }

    /** Shows the loaded reward video, if one is ready. */
    public void show(Activity activity) {
        if (isLoaded()) {
            ad.show(activity);
        }
    }

    public void load(Activity activity, LoadCallback callback) {
        // Without an activity nothing is queued or loaded; the caller gets failure with code -1 at
        // once.
        if (activity == null) {
            if (callback != null) {
                callback.onResult(false, -1, "no activity");
            }
            return;
        }
        if (isLoaded()) {
            if (callback != null) {
                callback.onResult(true, 0, "");
            }
            return;
        }
        // A null callback still starts a load, which warms the ad with no one waiting.
        if (callback != null) {
            waiting.add(callback);
        }
        // A caller arriving during a load only waits, and shares the running load's result.
        if (loading) {
            return;
        }
        loading = true;
        // Each load replaces the previous ad object. A ready ad is never discarded, because this
        // line runs only after isLoaded was false.
        ad = new ATRewardVideoAd(activity, "");
        ad.setAdListener(new Listener(this::finish));
        ad.load();
    }

    private void finish(boolean success, int code, String message) {
        loading = false;
        // Snapshot, then clear, before notifying. A callback that calls load again adds to the
        // emptied list for the next round instead of changing the list being walked.
        List<LoadCallback> callbacks = new ArrayList<>(waiting);
        waiting.clear();
        for (LoadCallback c : callbacks) {
            c.onResult(success, code, message);
        }
    }

    /**
     * Passes on only the load outcome; playback, reward and click events are ignored here.
     */
    private static final class Listener implements ATRewardVideoExListener {
        private LoadCallback callback;

        Listener(LoadCallback callback) {
            this.callback = callback;
        }

        private void done(boolean success, int code, String message) {
            LoadCallback c = callback;
            // Cleared before calling, so a later loaded or failed event for the same ad cannot
            // finish twice; the first event wins.
            callback = null;
            if (c != null) {
                c.onResult(success, code, message);
            }
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            done(true, 0, "");
        }

        @Override
        public void onRewardedVideoAdFailed(AdError error) {
            done(false, -1, error == null ? "" : error.getFullErrorInfo());
        }

        @Override
        public void onRewardedVideoAdPlayStart(ATAdInfo info) {
        }

        @Override
        public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
        }

        @Override
        public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
        }

        @Override
        public void onRewardedVideoAdClosed(ATAdInfo info) {
        }

        @Override
        public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
        }

        @Override
        public void onReward(ATAdInfo info) {
        }

        @Override
        public void onAgainReward(ATAdInfo info) {
        }

        @Override
        public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {
        }

        @Override
        public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {
        }

        @Override
        public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo info) {
        }

        @Override
        public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {
        }

        @Override
        public void onDeeplinkCallback(ATAdInfo info, boolean success) {
        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
        }
    }
}
