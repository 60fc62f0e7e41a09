package adcore;

/**
 * Events of a reward video while it loads and plays: shown (with the ecpm tip), bar clicked,
 * failed, render failed, skipped, video error, reward verified, completed (with the reward tag).
 * Each does nothing unless overridden.
 */
public abstract class ImageLoader {

    public void onAdShow(String tip) {
    }

    public void onAdVideoBarClick() {
    }

    public void onError(int code, String message) {
    }

    public void onRenderFail(int code, String message) {
    }

    public void onSkippedVideo() {
    }

    /**
     * The adloader reward video calls this and then onError for one playback error, so handling
     * both hears it twice.
     */
    public void onVideoError(int code, String message) {
    }

    public void onRewardVerify() {
    }

    public void onVideoComplete(String reward) {
    }
}
