package contract;

import ads.api.AdPresenterContract;

/** An interstitial that shows for a listener. */
public interface InterstitialContract extends AdPresenterContract {
    /**
     * Shows the interstitial and reports its events to listener.
     */
    void showAd(Listener listener);
}
