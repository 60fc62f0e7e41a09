package manager;

import api.DramaApiManager;
import callback.DramaCallback;

/** Drama catalogue access of the recommendation guides, and whether a guide has been gone through. */
public final class DramaManager {
    /**
     * Created when the class loads; every caller shares this one instance.
     */
    private static final DramaManager INSTANCE = new DramaManager();

    /**
     * volatile, so a value set on one thread is seen by reads on every other.
     */
    private volatile boolean finished;

    public static DramaManager getInstance() {
        return INSTANCE;
    }

    /** One page of the whole catalogue; page size 0 asks for all of it. */
    public void loadDramaList(int page, int pageSize, DramaCallback callback) {
        DramaApiManager.getInstance().requestDramaList(page, pageSize, -1, callback);
    }

    /** Records that the user has been through a recommendation guide in this run. */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
