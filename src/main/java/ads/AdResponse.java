package ads;

/**
 * A fullscreen ad (interstitial or its fallback) a web page asked for: it loads and shows once a
 * listener is set.
 */
public interface AdResponse {

    /**
     * Each call starts a new load and show in UserManager's handles, so setting a listener twice
     * loads twice.
     */
    void setAdListener(AdListener listener);

    /** Events of the ad; ids are the request id of the shown ad. */
    interface AdListener {
        void onAdShow(String requestId);

        void onAdVideoBarClick();

        void onAdComplete(String requestId);

        void onAdEvent(int event, String data);

        void onError(int code, String message);

        void onSkippedVideo();

        void onDownloadFinished();

        void onInstalled();

        void onRewardVerify();
    }
}
