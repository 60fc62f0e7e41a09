package ads;

/**
 * A video ad (reward or fullscreen) a page asked for: it loads and plays once a listener is set.
 */
public interface VideoAdHandler {

    /**
     * In UserManager's handles, each call starts a fresh load.
     */
    void setListener(VideoAdListener listener);

    /** Plays the video, reporting to listener; preload is a hint the loader may ignore. */
    default void showVideoAd(VideoAdListener listener, boolean preload) {
        // preload is dropped. Showing is only setting the listener, which starts the load.
        setListener(listener);
    }

    /** Events of the video; ids are the request id of the shown ad. */
    interface VideoAdListener {
        void onAdShow(String requestId);

        void onAdVideoBarClick();

        void onAdComplete(String requestId);

        /**
         * Only close has a default; every other event must be implemented.
         */
        default void onAdClose(String requestId) {
        }

        void onSkippedVideo();

        void onError(int code, String message);
    }
}
