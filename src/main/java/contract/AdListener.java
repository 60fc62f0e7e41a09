package contract;

import android.view.ViewGroup;

import ads.api.SplashAdContract;

/** A splash ad that fetches when shown, or shows what it fetched before (deferred). */
public interface AdListener extends SplashAdContract {

    /**
     * autoFetch decides whether the ad is fetched now, at show time. showAdDeferred shows what was
     * fetched earlier instead.
     */
    void showAd(ViewGroup container, Callback callback, boolean autoFetch);

    void showAdDeferred(ViewGroup container, Callback callback);

    interface Callback extends SplashAdContract.Listener {
    }
}
