package download;

/**
 * Told where a requested file was saved, or why it was not.
 */
public interface DownloadCallback {
    /**
     * path is where the file was saved.
     */
    void onSuccess(String path);

    void onFailure(String reason);
}
