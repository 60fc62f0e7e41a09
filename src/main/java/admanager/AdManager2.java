package admanager;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;

import ad.nativeview.AdRequest;
import ad.reward.AdHelper;
import ad.nativeview.NamedVideoCallback;
import adsdk.AdListeners;
import app.ads.core.facade.AdLoaderFacade;
import app.ads2.AdSdkManager2;
import app.reward.AdDialogConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The ad manager of the reward pages: loads and shows reward videos, fullscreen videos and
 * interaction ads by the ad code a page names (the primary text of its dialog config).
 */
public final class AdManager2 {

    /**
     * Every helper below is created once when the class loads and shared by all callers, so none
     * of them may keep per-page state.
     */
    private static final AdManager2 INSTANCE = new AdManager2();
    private static final LoadHelper LOAD_HELPER = new LoadHelper();
    private static final ShowHelper SHOW_HELPER = new ShowHelper();
    private static final DialogManager DIALOG_MANAGER = new DialogManager();
    private static final TipManager TIP_MANAGER = new TipManager();
    private static final RewardInfo REWARD_INFO = new RewardInfo();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static LoadHelper getLoadHelper() {
        return LOAD_HELPER;
    }

    public static ShowHelper getShowHelper() {
        return SHOW_HELPER;
    }

    public static DialogManager getDialogManager() {
        return DIALOG_MANAGER;
    }

    public static TipManager getTipManager() {
        return TIP_MANAGER;
    }

    public static RewardInfo getRewardInfo() {
        return REWARD_INFO;
    }

    /** Called as the app starts: the ad layer works with the application context from now on. */
    public void init(Application application) {
        AdSdkManager2.getInstance().init(application, null);
    }

    /** Shows the reward video of config's ad code; the callback gets whether it was watched. */
    public void showAd(AdDialogConfig config, AdHelper.ResultCallback callback) {
        // The same call as DialogManager.showDialog; keep the two in step. The ad code is the
        // config's primary text.
        AdHelper.getInstance().showAdWithCallback(config.getActivity(), callback, 0, config.getPrimaryText(), null, null);
    }

    /** Loads and shows ads, telling the listener what happens. */
    public static final class LoadHelper {
        public void loadRewardVideo(AdDialogConfig config, AdListeners.VideoAdListener listener) {
            // Wrapped so that a successful result also fires onRewardVerify before onResponse.
            AdLoaderFacade.loadRewardedVideoByCode(config.getActivity(), config.getPrimaryText(), new VideoListener(listener));
        }

        public void loadFullScreenVideo(AdDialogConfig config, AdListeners.VideoAdListener listener) {
            AdLoaderFacade.loadFullScreenVideoByCode(config.getActivity(), config.getPrimaryText(), new VideoListener(listener));
        }

        public void loadInteractionAd(AdDialogConfig config, AdListeners.AdRequestHelper listener) {
            // The request carries only the ad code; the caller's listener gets no ad code on show,
            // because its onAdShow takes none.
            AdLoaderFacade.loadFullInteraction(config.getActivity(), new AdRequest().setCode(config.getPrimaryText()),
                    new IAdCallback.IInteractionAdCallback() {
                        @Override
                        public void onResponse(boolean shown, String adCodeId) {
                            listener.onResponse(shown, adCodeId);
                        }

                        @Override
                        public void onAdShow(String adCodeId) {
                            listener.onAdShow();
                        }

                        @Override
                        public void onAdClicked() {
                            listener.onAdClicked();
                        }

                        @Override
                        public void onSkip() {
                            listener.onSkip();
                        }
                    });
        }
    }

    /** Loads and shows ads nobody waits for. */
    public static final class ShowHelper {
        public void showRewardVideo(Activity activity, String adCode) {
            // No callback is passed, so no result or error reaches the caller of any method here.
            AdLoaderFacade.loadRewardedVideoByCode(activity, adCode, null);
        }

        public void showFullScreenVideo(Activity activity, String adCode) {
            AdLoaderFacade.loadFullScreenVideoByCode(activity, adCode, null);
        }

        public void showInteractionAd(Activity activity, String adCode) {
            AdLoaderFacade.loadFullInteraction(activity, new AdRequest().setCode(adCode), null);
        }
    }

    /** The reward video a reward dialog offers; the callback gets whether it was watched. */
    public static final class DialogManager {
        public void showDialog(AdDialogConfig config, AdHelper.ResultCallback callback) {
            AdHelper.getInstance().showAdWithCallback(config.getActivity(), callback, 0, config.getPrimaryText(), null, null);
        }
    }

    /** The interaction ad shown with a tip. */
    public static final class TipManager {
        public void showTip(Activity activity, String adCode) {
            // The same path as ShowHelper.showInteractionAd; a tip shows no ad of its own.
            SHOW_HELPER.showInteractionAd(activity, adCode);
        }
    }

    /** The reward a reward video adds, as the account answer gives it ("rewardCount", "rewardValue"). */
    public static final class RewardInfo {
        public int getRewardCount() {
            JSONObject account = user.UserManager.getInstance().getUser();
            // Before the first account answer this is 0. optInt also gives 0 when the key is
            // missing or not a number.
            return account == null ? 0 : account.optInt("rewardCount");
        }

        public int getRewardValue() {
            JSONObject account = user.UserManager.getInstance().getUser();
            return account == null ? 0 : account.optInt("rewardValue");
        }
    }

    /** A video listener as the facade takes it: shown, skipped, the result. */
    private static final class VideoListener implements NamedVideoCallback {
        private final AdListeners.VideoAdListener listener;

        VideoListener(AdListeners.VideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onVideoShow(String msg) {
            listener.onVideoShow(msg);
        }

        @Override
        public void onVideoSkip() {
            listener.onVideoSkip();
        }

        @Override
        public void onResponse(boolean success, String msg) {
            // onRewardVerify comes first and only on success; onResponse follows in every case.
            if (success) {
                listener.onRewardVerify();
            }
            listener.onResponse(success, msg);
        }
    }
}
