package ads;

/** The listeners of the home page's popup ads. */
public final class AdListener2 {

    /**
     * Holds only nested types and cannot be instantiated.
     */
    private AdListener2() {
    }

    /** A popup ad: shown, clicked, skipped, its response, failed, and shown or hidden. */
    public interface Callback {
        void onAdShow();

        void onAdClicked();

        void onSkip();

        void onResponse(boolean rewardValid, String msg);

        void onError(int code, String msg);

        void onVisibilityChanged(boolean visible);
    }
}
