package adcore;

import ad.nativeview.AdEventListener;

/** Passes a feed ad's shown, clicked and error events on to the page's listener (may be null). */
public class ResponseValidator {
    private final AdEventListener listener;

    public ResponseValidator(AdEventListener listener) {
        // A null listener is allowed; every event is then dropped.
        this.listener = listener;
    }

    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * The loaders pass the SDK's error code in as adType.
     */
    public void onError(int adType, String msg) {
        if (listener != null) {
            listener.onError(adType, msg);
        }
    }
}
