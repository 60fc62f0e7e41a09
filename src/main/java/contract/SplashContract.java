package contract;

import android.view.ViewGroup;

import ads.api.SplashAdContract;

/** A splash ad shown fresh or, when cached, from its cache. */
public interface SplashContract extends SplashAdContract {

    /**
     * When skipCache is set, a fresh ad is shown even if one is cached.
     */
    void showSplashAd(ViewGroup container, Listener listener, boolean skipCache);

    void showSplash(ViewGroup container, Listener listener);

    interface Listener extends SplashAdContract.Listener {
    }
}
