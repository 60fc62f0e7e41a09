package adcontract;

import android.view.ViewGroup;

import ads.api.SplashAdContract;

/** A splash ad shown at once (bidding or not) or from its cache. */
public interface SplashContract extends SplashAdContract {

    void show(ViewGroup container, SplashListener listener, boolean bidding);

    /**
     * Shows the cached splash instead of loading a new one.
     */
    void showCached(ViewGroup container, SplashListener listener);

    interface SplashListener extends SplashAdContract.Listener {
    }
}
