package adevent;

/**
 * Events of a native (feed) ad view.
 */
public final class NativeAdEvents {

    /**
     * A namespace for the listener only; never instantiated.
     */
    private NativeAdEvents() {
    }

    public interface Listener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }
}
