package adstate;

import config.AdStatusManager;
import loader.AdLoader;

/** The ad state the check-in result page reads. */
public final class AdState {
    /**
     * Holds no state: both answers are read live on each call.
     */
    private static final AdState INSTANCE = new AdState();

    public static AdState getInstance() {
        return INSTANCE;
    }

    /** A union reward video is loaded and can be shown at once. */
    public boolean isReady() {
        return AdLoader.getInstance().isLoaded();
    }

    /** The account gets feed ads. */
    public boolean hasFeedAd() {
        return !AdStatusManager.getStatus().isAdBlocked();
    }
}
