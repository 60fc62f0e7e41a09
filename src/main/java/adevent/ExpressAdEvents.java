package adevent;

/**
 * Events of an express (template) banner ad view.
 */
public final class ExpressAdEvents {

    /**
     * A namespace for the listener only; never instantiated.
     */
    private ExpressAdEvents() {
    }

    public interface Listener {
        void onAdLoaded();

        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onError(int code, String message);
    }
}
