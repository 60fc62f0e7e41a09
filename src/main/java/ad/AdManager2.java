package ad;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.reward.RewardAdPlayer;
import app.reward.newcomer.LoadingActivity;
import config.AdStatusManager;
import listener.AdListener2;

/**
 * The ads of the check-in pages and their result dialogs. A page names the ad type from its state
 * (see {@link RewardAdPlayer}) and three ad codes: reward video, fullscreen video, interaction ad.
 */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();

    /**
     * The reference is weak, so a bound page can still be collected. It starts empty, so get()
     * returns null instead of failing.
     */
    private WeakReference<Activity> boundActivity = new WeakReference<>(null);

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** No ad can be shown now: the account is ad-free or withheld from ads. */
    public boolean isBusy() {
        return AdStatusManager.getStatus().isAdBlocked();
    }

    /** Ads are limited for this account: the same rule as {@link #isBusy()}. */
    public boolean isLimited() {
        return isBusy();
    }

    /** No feed ad needs requesting: none is shown to an account without ads. */
    public boolean isFeedLoaded() {
        return isBusy();
    }

    /** The page that shows the next ad. */
    public void bindActivity(Activity activity) {
        boundActivity = new WeakReference<>(activity);
    }

    /** The page's ad is on screen; it no longer waits for one. */
    public void releaseActivity(Activity activity) {
        // Only the page still bound is cleared. A page bound later by another screen stays bound.
        if (boundActivity.get() == activity) {
            boundActivity = new WeakReference<>(null);
        }
    }

    /**
     * An explicit page wins over the bound one. The result is null when neither is there.
     */
    private Activity pageOr(Activity activity) {
        return activity != null ? activity : boundActivity.get();
    }

    /** The ad step is done (the ad shows, or none is needed): the loading cover goes. */
    public void showAd(Activity activity) {
        // The page argument is not used; only the loading cover is dismissed.
        LoadingActivity.dismiss();
    }

    /** Loads the union reward video ahead. */
    public void preloadAd(Activity activity) {
        loader.AdLoader.getInstance().load(pageOr(activity), null);
    }

    public void preloadVideo(Activity activity, int adType, String rewardCode, String fullscreenCode, String interactionCode) {
        RewardAdPlayer.preload(pageOr(activity), adType, rewardCode);
    }

    public void preloadRewardAd(Activity activity, int adType, String rewardCode, String fullscreenCode, String interactionCode) {
        RewardAdPlayer.preload(pageOr(activity), adType, rewardCode);
    }

    /** Told how an ad that is not a reward video ended. */
    public interface CloseListener {
        void onClose(boolean success);
    }

    /**
     * Plays the ad of the type: without an ad (type -1) onNoAd runs; a reward video reports to
     * videoListener, a fullscreen video or interaction ad to fullscreenListener.
     */
    public void loadAndShowVideo(Activity activity, int adType, String rewardCode, String fullscreenCode,
                                 String interactionCode, Runnable onNoAd, AdListener2.VideoRewardListener videoListener,
                                 AdListener2.FullscreenListener fullscreenListener) {
        // onNoAd must be non-null for type -1. Otherwise videoListener must be non-null for a
        // reward video and fullscreenListener for the other kinds.
        if (adType == RewardAdPlayer.NO_AD) {
            onNoAd.run();
            return;
        }
        // This is decided once before playing, so show and result always go to the same listener.
        boolean video = RewardAdPlayer.isRewardVideo(adType);
        RewardAdPlayer.play(pageOr(activity), adType, rewardCode, fullscreenCode, interactionCode, new RewardAdPlayer.Listener() {
            @Override
            public void onShow(String msg) {
                if (video) {
                    videoListener.onVideoShow(msg);
                } else {
                    fullscreenListener.onAdShow();
                }
            }

            @Override
            public void onResult(boolean success, String msg) {
                if (video) {
                    videoListener.onResponse(success, msg);
                } else {
                    fullscreenListener.onResult(success);
                }
            }
        });
    }

    /**
     * Plays the ad of the type: without an ad (type -1) onNoAd runs; a reward video reports to
     * videoListener, the other kinds end in closeListener.
     */
    public void showRewardAd(Activity activity, int adType, String rewardCode, String fullscreenCode,
                             String interactionCode, Runnable onNoAd, AdListener2.RewardVideoListener videoListener,
                             CloseListener closeListener) {
        if (adType == RewardAdPlayer.NO_AD) {
            onNoAd.run();
            return;
        }
        // This is always a real play (preloadOnly false, no extra).
        loadRewardAd(activity, adType, rewardCode, fullscreenCode, interactionCode, false, null, videoListener, closeListener);
    }

    /** Plays the ad of the type: a reward video reports to videoListener, the other kinds (and no ad) end in closeListener. */
    public void loadRewardAd(Activity activity, int adType, String rewardCode, String fullscreenCode,
                             String interactionCode, boolean preloadOnly, Object extra,
                             AdListener2.RewardVideoListener videoListener, CloseListener closeListener) {
        boolean video = RewardAdPlayer.isRewardVideo(adType);
        RewardAdPlayer.play(pageOr(activity), adType, rewardCode, fullscreenCode, interactionCode, new RewardAdPlayer.Listener() {
            @Override
            public void onShow(String msg) {
                // Only a reward video reports its show. The other kinds are silent until the
                // result.
                if (video) {
                    videoListener.onVideoShow(msg);
                }
            }

            @Override
            public void onResult(boolean success, String msg) {
                // The cover is dismissed on every result, before either listener runs.
                LoadingActivity.dismiss();
                if (video) {
                    videoListener.onResponse(success, msg);
                } else {
                    closeListener.onClose(success);
                }
            }
        });
    }

    /** An ad can be shown now (the opposite of {@link #isBusy()}). */
    public boolean isAvailable() {
        return !isBusy();
    }

    /** Told the account (the answer's ext: uid, coins, cash) each time the server reports it. */
    public interface AccountListener {
        void onAccount(app.model.AccountSnapshot account);
    }

    /**
     * One listener per owner: registering the same owner again replaces its listener and keeps its
     * place. Listeners are told in registration order. Owners are held strongly until unregister.
     */
    private final java.util.Map<Object, AccountListener> accountListeners = new java.util.LinkedHashMap<>();
    private boolean observingAccount;

    /** Tells the listener, kept under owner, the account now (if known) and on each later answer. */
    public void register(Object owner, AccountListener listener) {
        accountListeners.put(owner, listener);
        // The first registration only subscribes, once for the whole app, and gets no immediate
        // call. Later registrations get the current account at once when one is known.
        if (!observingAccount) {
            observingAccount = true;
            user.UserManager.getInstance().observe(answer -> {
                // Through the observer a null account (no ext yet) is still passed on; the direct
                // call below skips null.
                app.model.AccountSnapshot account = account();
                // The loop runs over a copy, so a listener may register or unregister during the
                // call.
                for (AccountListener l : new java.util.ArrayList<>(accountListeners.values())) {
                    l.onAccount(account);
                }
            });
        } else {
            app.model.AccountSnapshot account = account();
            if (account != null) {
                listener.onAccount(account);
            }
        }
    }

    /** The account in the last answer's ext, or null before one. */
    private static app.model.AccountSnapshot account() {
        org.json.JSONObject json = user.UserManager.getInstance().getExt();
        // Each call parses the ext anew with Gson, so every listener call gets a fresh snapshot.
        return json == null ? null : new com.google.gson.Gson().fromJson(json.toString(), app.model.AccountSnapshot.class);
    }

    /**
     * Removing the last listener does not stop the subscription; observingAccount stays true.
     */
    public void unregister(Object owner) {
        accountListeners.remove(owner);
    }

    /** The A/B tests of the app's server (used by the notification prompt). */
    public static AbTestManager getAbTestManager() {
        return AbTestManager.INSTANCE;
    }

    public static final class AbTestManager {
        static final AbTestManager INSTANCE = new AbTestManager();

        public interface FlagCallback {
            void onFlag(String value);
        }

        /** The test's value for this user ("" when the test or the answer is missing). */
        public void fetchFlag(int testId, FlagCallback callback) {
            // A null answer and an answer without "value" both give "". The callback must be
            // non-null.
            app.sdk.qfq.loader.ConfigLoader.abTestManager.fetchAbTest(testId,
                    data -> callback.onFlag(data == null ? "" : data.optString("value")));
        }
    }
}
