package api;

import ads.api.AdPresenterContract;

/** An interaction ad that loads and shows for a listener. */
public interface InteractionAdContract extends AdPresenterContract {
    void loadAd(Listener listener);
}
