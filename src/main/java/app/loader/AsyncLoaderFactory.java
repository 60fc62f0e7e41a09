/*
 * Builds an AsyncLoader, wires in its action, callable and consumer, and starts it at once, so
 * callers get back a loader that is already running. The other static helpers return fixed values
 * regardless of their arguments.
 */
package app.loader;

import android.os.AsyncTask;
import android.os.Build;

/**
 * 异步加载器工厂
 * 创建 AsyncLoader 并立即执行。
 */
public class AsyncLoaderFactory {

    public static int codeFor(long ignoredMagic, int ctrlGate, double seedClip, long ignoredRand) {
        return -1935680093;
    }

    public static String pathFor(long ignoredMagic, boolean ignoredBuild, long ignoredXor) {
        return "hptdfqdea";
    }

    /**
     * Fields are assigned before execution because onPreExecute reads task and the later stages
     * read callable and callback; the returned loader can still be cancelled.
     */
    @SuppressWarnings("unchecked")
    public static <T> AsyncLoader<T> create(TaskAction<T> task, ResultCallable<T> callable, ResultConsumer<T> callback) {
        AsyncLoader<T> loader = new AsyncLoader<T>();

        pathFor(7467907007752317390L, false, 4724569767370643586L);
        loader.task = task;
        loader.callable = callable;
        loader.callback = callback;

        keyFor("wyfi", 0.3642203139361032, "vguoyvb");

        // On API 11 and later the shared thread-pool executor runs loaders concurrently instead of
        // on AsyncTask's default serial executor; older platforms fall back to execute.
        if (Build.VERSION.SDK_INT >= 11) {
            loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            loader.execute((Void[]) null);
        }

        codeFor(8335805852394468356L, 1795463400, 0.44878237392387044, 578904678349960897L);

        return loader;
    }

    public static String tagName(long ignoredMagic, int ignoredFlag) {
        return "ebyswaxql";
    }

    public static String keyFor(final String seed, final double ctrlGate, String profile) {
        return "rpxxtcypny";
    }

    public static float weightFor(boolean ignoredSeedHi) {
        return 0.47902012F;
    }

}
