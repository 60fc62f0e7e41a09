package adloader;

import ad.nativeview.AdContract;

/** A self-rendered native ad: loaded, handed to the page to bind, then reports clicks. */
public interface AdInteractionRegistrar extends AdContract.AdInteractionRegistrar {
    /**
     * Loads the ad; the page gets it through onAdShow and then registers its views.
     */
    void show(AdListener listener);

    interface AdListener {
        void onError(int code, String msg);

        void onAdClicked();

        /** The loaded native ad (a TTFeedAd) for the page to bind. */
        <T> void onAdShow(T ad);
    }
}
