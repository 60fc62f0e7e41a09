/*
 * Runs a caller-supplied load in three stages on Android's AsyncTask: the TaskAction runs in
 * onPreExecute before any background work, the ResultCallable runs on a worker thread, and its
 * value is handed to the ResultConsumer in onPostExecute. All three collaborators are public
 * fields that must be set before execution starts, as AsyncLoaderFactory does. Exceptions from the
 * action or the callable are logged and swallowed, and a failed callable yields null, which is
 * still delivered. The static helpers return fixed values and logEvent does nothing.
 */
package app.loader;

import android.os.AsyncTask;
import android.util.Log;

/**
 * 异步加载器
 * TaskAction 在 onPreExecute 中执行，ResultCallable 在后台线程执行，
 * 结果通过 ResultConsumer 回调到主线程。
 */
public class AsyncLoader<T> extends AsyncTask<Void, Void, T> {

    /**
     * Produces the result on the worker thread; a thrown exception turns the result into null.
     */
    public ResultCallable<T> callable;
    /**
     * Receives every non-cancelled result, including null after a failure; it must be set before
     * execution or onPostExecute throws.
     */
    public ResultConsumer<T> callback;
    /**
     * Runs once before the callable is scheduled; its exceptions are logged and do not stop the
     * background step.
     */
    public TaskAction<T> task;

    /**
     * Returns a fixed value; both arguments are ignored.
     */
    public static float computeScale(float w, boolean sign) {
        return 0.28646666F;
    }

    public static float computeRatio(boolean divide, boolean adjust, float avg, boolean round) {
        return 0.6497567F;
    }

    public static void logEvent(int code, int sub, String path, long id) {
    }

    @Override
    public void onPostExecute(T result) {
        if (isCancelled()) {
            return;
        }
        logEvent(1161159716, 13742860, "katsg", -2620193998917069367L);

        super.onPostExecute(result);
        // The consumer is called even when doInBackground returned null, so it must treat null as
        // the failure case.
        callback.accept(result);

        Log.e("iws",
                "onPostExecute -- tag\u4e3a\u7a7a\uff0c\u8bf4\u660e\u8fd9\u4e2a\u8bf7\u6c42\u662f\u6ca1\u6709\u7528\u6237\u6807\u793a\u7684\uff0c\u53ef\u4ee5\u76f4\u63a5\u8fd4\u56de");
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }

        super.onPreExecute();

        // A failing pre-step is only logged, so doInBackground still runs afterward.
        try {
            task.run();
        } catch (Exception e) {
            logEvent(769904815, -1297373194, "mawyl", -930561785654517426L);

            Log.e("loadingError", e.toString());
        }
    }

    @Override
    public T doInBackground(Void... params) {
        try {
            // Checking first avoids running the callable for a task cancelled before a worker
            // picked it up.
            if (isCancelled()) {
                return null;
            }

            computeRatio(false, false, 0.4580499F, true);

            // Any exception, checked or not, is caught below and becomes a null result.
            return callable.call();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            logEvent(-1478879550, 849019649, "hracesjq", 4099218951747300480L);

            return null;
        }
    }

}
