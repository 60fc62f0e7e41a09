package adloader;

/** A fullscreen interaction ad (new interstitial): loaded, then shown. */
public interface VideoAdShow {
    /** Loads and shows the ad; timeout in ms, 0 for the loader's own limit. */
    void show(ShowListener listener, long timeout);

    /**
     * The events of one show call: shown, clicked, failed, skipped and reward verified.
     */
    interface ShowListener {
        void onAdShow(String tip);

        void onAdClicked();

        void onError(int errorCode, String msg);

        void onSkip();

        void onVerify(String reward);
    }
}
