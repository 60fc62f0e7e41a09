/*
 * Downloads one URL into one file on a daemon thread and reports each stage to a DownloadListener2
 * through a main-looper Handler, so listener calls arrive in posting order on the UI thread. run
 * calls download in a loop and turns an IOException into onRetry and another attempt until the
 * retries run out. cancel sets a volatile flag that both the read loop and run check.
 */
package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One file download from a URL to a path, on a background thread, retried up to
 * {@link #MAX_RETRIES} times; events go to the listener on the main thread.
 */
public class DownloadTask {

    /**
     * Counts retries after the first attempt. With 2, a download is tried at most three times
     * (attempts 0, 1 and 2) before onError.
     */
    static final int MAX_RETRIES = 2;

    private final OkHttpClient client;
    private final String url;
    private final String path;
    private final DownloadListener2 listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Volatile because cancel runs on the caller's thread while the worker polls the flag between
     * reads.
     */
    private volatile boolean cancelled;

    DownloadTask(OkHttpClient client, String url, String path, DownloadListener2 listener) {
        this.client = client;
        this.url = url;
        this.path = path;
        this.listener = listener;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void start() {
        // Posted before the worker starts, so onStart is queued ahead of every event the worker
        // posts.
        post(() -> listener.onStart(this));
        Thread worker = new Thread(this::run, "download");
        worker.setDaemon(true);
        worker.start();
    }

    public void cancel() {
        cancelled = true;
    }

    private void run() {
        for (int attempt = 0; ; attempt++) {
            try {
                download();
                if (cancelled) {
                    post(() -> listener.onCancel(this));
                } else {
                    post(() -> listener.onComplete(this));
                }
                return;
            } catch (IOException e) {
                if (cancelled) {
                    post(() -> listener.onCancel(this));
                    return;
                }
                if (attempt >= MAX_RETRIES) {
                    post(() -> listener.onError(this, e));
                    return;
                }
                // The retry number is 1-based: a failure on attempt 0 reports retry 1, and the
                // next attempt starts at once, since nothing waits here.
                int retry = attempt + 1;
                post(() -> listener.onRetry(this, e, retry, 0));
            } catch (IllegalArgumentException | NullPointerException e) {
                post(() -> listener.onError(this, new IOException(e)));
                return;
            }
        }
    }

    private void download() throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length, and that -1 reaches onResponse,
            // onStep and onProgress as the total.
            int total = (int) body.contentLength();
            String type = body.contentType() == null ? "" : body.contentType().toString();
            post(() -> listener.onResponse(this, type, false, 0, total));
            // Each attempt opens a new FileOutputStream on the same path, which truncates the
            // file, so a retry writes again from byte 0.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int current = 0;
                int read;
                // The flag is checked before each read, so cancel stops the copy after the current
                // chunk. download then returns normally and run reports onCancel instead of
                // onComplete.
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    // The lambda needs an effectively final copy. One step and one progress event
                    // are posted for each chunk of up to 16 KB.
                    int now = current;
                    post(() -> {
                        listener.onStep(this, now, total);
                        listener.onProgress(this, now, total);
                    });
                }
            }
        }
    }

    private void post(Runnable event) {
        main.post(event);
    }
}
