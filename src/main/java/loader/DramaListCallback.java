package loader;

import java.lang.ref.WeakReference;

import app.catalog.AlbumPage;
import app.drama.feature.guide.ui.activity.DramaGuideActivity;
import callback.DramaCallback;

/** Hands the recommendation guide its catalogue page (null when it could not be loaded), if the page is still open. */
public class DramaListCallback implements DramaCallback {
    private final WeakReference<DramaGuideActivity> activityRef;

    public DramaListCallback(DramaGuideActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onSuccess(AlbumPage page) {
        deliver(page);
    }

    @Override
    public void onError(int code, String message) {
        // code and message are dropped; any failure reaches the page as null.
        deliver(null);
    }

    private void deliver(AlbumPage page) {
        DramaGuideActivity activity = activityRef.get();
        // A page that is finishing or gone gets nothing; the result is not kept.
        if (activity != null && !activity.isFinishingOrDestroyed()) {
            activity.onDataResult(page);
        }
    }
}
