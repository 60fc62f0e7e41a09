package adapi;

/** Told of a reward video the SDK factory loaded: shown, failed, ended. */
public interface RewardCallback {
    /**
     * The video the factory loaded has started to show.
     */
    void onVideoShow();

    void onVideoError();

    void onVideoEnd();
}
