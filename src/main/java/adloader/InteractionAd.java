package adloader;

import app.adapter.BannerAdLoader;

/** An interaction ad: loaded and shown once a listener is set. */
public interface InteractionAd {
    /**
     * Setting the listener starts the load and show.
     */
    void setListener(BannerAdLoader.BannerListener listener);

    /** Shown, clicked, dismissed, failed: the SDK's interaction listener. */
    interface InteractionListener extends BannerAdLoader.BannerListener {
    }
}
