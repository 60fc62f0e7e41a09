package app.managers;

import app.ads.core.facade.AdLoaderFacade;
import app.ads2.AdSdkManager2;
import app.reward.AdDialogConfig;
import listener.AdListener2;
import vch.qqf.common.loader.QfqAdLoader;

/** The self-rendered feed ads of the native feed views, and whether the app passed review. */
public final class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    /**
     * A single instance. Each isReviewPassed call asks the SDK manager again.
     */
    private static final AppConfig APP_CONFIG = new AppConfig();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static AppConfig getAppConfig() {
        return APP_CONFIG;
    }

    /**
     * Loads the native feed ad of the config's code into its root view: the layout index is the
     * task id, the size the reward count and amount, a click removes it when close-on-touch is set.
     */
    public void loadFeedAd(AdDialogConfig config, AdListener2.FeedAdListener2 listener) {
        // Of the callback's events, onAdShow(nativeAd), onDislike and onAdError reach the
        // listener. onAdError arrives as listener.onError.
        AdLoaderFacade.loadFeedInternal(config.getActivity(), config.getTaskId(), config.getRootView(),
                config.isCloseOnTouch(), config.getRewardCount(), config.getRewardAmount(), config.getPrimaryText(),
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public <T> void onAdShow(T nativeAd) {
                        listener.onAdShow(nativeAd);
                    }

                    @Override
                    public void onDislike() {
                        listener.onDislike();
                    }

                    // The argument-less show is not passed on. The listener learns of a show only
                    // through onAdShow(nativeAd).
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdError(int code, String msg) {
                        listener.onError(code, msg);
                    }
                });
    }

    /** Review state of the app: passed once the ad config says normal mode ("ft"). */
    public static final class AppConfig {
        public boolean isReviewPassed() {
            // Read on every call, so the answer follows the current ft state.
            return AdSdkManager2.getInstance().isFtEnabled();
        }
    }
}
