package downloader;

/**
 * Events of a {@link DownloadTask}, all on the main thread.
 */
public interface DownloadListener2 {

    void onStart(DownloadTask task);

    /** The server answered; tag is the content type, resumed whether it continues a file. */
    void onResponse(DownloadTask task, String tag, boolean resumed, int current, int total);

    void onProgress(DownloadTask task, int current, int total);

    /** A block was written (same numbers as progress). */
    void onStep(DownloadTask task, int current, int total);

    void onPause(DownloadTask task, int current, int total);

    /**
     * DownloadTask passes 0 as current, since each new attempt writes the file again from its
     * first byte.
     */
    void onRetry(DownloadTask task, Throwable error, int retryCount, int current);

    void onComplete(DownloadTask task);

    /**
     * Sent instead of onComplete or onError once cancel() was called.
     */
    void onCancel(DownloadTask task);

    void onError(DownloadTask task, Throwable error);
}
