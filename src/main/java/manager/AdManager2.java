package manager;

import ad.nativeview.AdEventListener;
import ad.nativeview.AdRequest;
import adloader.BannerAd;
import app.ads.core.facade.AdLoaderFacade;
import app.ads2.AdSdkManager2;
import app.reward.AdDialogConfig;
import listener.AdListener2;

/** The banner and feed ads of the ad views, shown once the app is out of review. */
public final class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    /**
     * Keeps no state, so one shared loader serves every caller.
     */
    private static final Loader LOADER = new Loader();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static Loader getLoader() {
        return LOADER;
    }

    /** Ads are shown in normal mode, not while the app is in review (the ad config's "ft"). */
    public boolean isReady() {
        // The loaders don't ask this; a caller checks it before loading.
        return AdSdkManager2.getInstance().isFtEnabled();
    }

    /** Loads the ad of the config's code (primary text) into the config's root view. */
    public static final class Loader {
        /**
         * listener is used only inside the callbacks, so a null one fails at the first ad event,
         * not here.
         */
        public void loadBanner(AdDialogConfig config, AdListener2.BannerAdListener listener) {
            AdLoaderFacade.loadBannerAd(config.getActivity(), config.getPrimaryText(), config.getRootView(),
                    new BannerAd.BannerListener() {
                        @Override
                        public void onAdShow() {
                            listener.onAdShow();
                        }

                        @Override
                        public void onAdClicked() {
                            listener.onAdClicked();
                        }

                        @Override
                        public void onAdClose() {
                            // The SDK's close maps to onAdClose; the listener's onAdDismiss is
                            // never called from here.
                            listener.onAdClose();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            listener.onError(code, msg);
                        }
                    });
        }

        /** Loads a feed ad; a cancelable config may retry once with the backup loader. */
        public void loadFeed(AdDialogConfig config, AdListener2.FeedAdListener listener) {
            // The config's cancelable flag doubles as the switch for the backup loader.
            AdLoaderFacade.loadFeed(config.getActivity(), new AdRequest().setCode(config.getPrimaryText())
                    .setContainer(config.getRootView()).setAutoBackup(config.isCancelable()), new AdEventListener() {
                // Only show, click and error reach the listener.
                @Override
                public void onAdShow() {
                    listener.onAdShow();
                }

                @Override
                public void onAdClicked() {
                    listener.onAdClicked();
                }

                @Override
                public void onError(int code, String msg) {
                    listener.onError(code, msg);
                }
            });
        }
    }
}
