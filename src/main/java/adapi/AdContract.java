package adapi;

/** The ad contracts of the SDK's banner views. */
public final class AdContract {

    /**
     * Only holds nested contracts, so it is never instantiated.
     */
    private AdContract() {
    }

    /** The page's listener of a feed ad view: shown, clicked, failed. */
    public interface AdView {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String msg);
    }
}
