package callback;

/**
 * Told where a requested file was saved, or why it was not.
 */
public interface DownloadCallback {
    void onDownloaded(String path);

    /**
     * Called instead of onDownloaded; no path comes with a failure.
     */
    void onFailed(String reason);
}
