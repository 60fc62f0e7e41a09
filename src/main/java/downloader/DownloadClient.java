package downloader;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Makes {@link DownloadTask}s: set the URL and the target path, then create the task with its
 * listener and start it.
 */
public final class DownloadClient {

    private static final DownloadClient INSTANCE = new DownloadClient();

    /**
     * One client for all tasks, so they share its connection pool. Connecting may take 30 seconds
     * and each read 60 seconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private String url;
    private String path;

    private DownloadClient() {
    }

    /** Nothing to set up beyond the shared HTTP client; kept for callers that init first. */
    public static void init(Context context) {
    }

    public static DownloadClient getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized together with create, so a task gets the url and path as set.
     */
    public synchronized DownloadClient setUrl(String url) {
        this.url = url;
        return this;
    }

    public synchronized DownloadClient setPath(String path) {
        this.path = path;
        return this;
    }

    public synchronized DownloadTask create(DownloadListener2 listener) {
        // url and path stay set after create, so the next task reuses any value not set again.
        return new DownloadTask(client, url, path, listener);
    }
}
