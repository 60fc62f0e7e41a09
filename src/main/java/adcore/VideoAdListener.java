package adcore;

/**
 * Events of a fullscreen video: shown, bar clicked, failed, skipped, verified (watched to the
 * end). Each does nothing unless overridden.
 */
public abstract class VideoAdListener {

    public void onAdShow(String tip) {
    }

    public void onAdVideoBarClick() {
    }

    public void onError(int code, String message) {
    }

    public void onSkippedVideo() {
    }

    /**
     * The fullscreen loader calls this on close after the video completed, with the ad code.
     */
    public void onVerify(String reward) {
    }
}
