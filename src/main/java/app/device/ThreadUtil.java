package app.device;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on a shared background pool or on the main thread. */
public final class ThreadUtil {
    /**
     * A cached pool grows as needed and reuses idle threads. Tasks run in no set order.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Run inline, so the task has finished before this returns. A posted task runs later.
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
