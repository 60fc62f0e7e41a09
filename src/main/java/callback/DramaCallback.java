package callback;

import app.catalog.AlbumPage;

/** Told one page of the drama catalogue, or why it could not be had. */
public interface DramaCallback {
    void onSuccess(AlbumPage page);

    /**
     * Called instead of onSuccess; no page comes with an error.
     */
    void onError(int code, String message);
}
