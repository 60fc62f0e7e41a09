/*
 * Wraps one fixed-size thread pool, created once in the static initializer, which every submit and
 * execute call shares, together with a Handler bound to the main looper. postToMainThread first
 * hands the Runnable to the pool and then posts it to the main thread, so it finally runs on the
 * UI thread.
 */
package adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

//封装的的线程池操作
public class AsyncExecutor {

    //获取线程队列容器大小
    private static final int QUEUE_CAPACITY = 128;

    //线程空闲存活时间（秒）
    private static final int KEEP_ALIVE_SECONDS = 30;

    //获取可用cpu数量
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    //获取线程池数量
    private static final int POOL_SIZE;

    //创建线程池
    private static final ThreadPoolExecutor executor;

    public static Handler mainHandler;

    static {
        getRatio(0.4767530497294761, 1463158952, 0.08786298897363498);
        // The pool always has at least 5 threads and more on larger devices. For example, 8 cores
        // gives 8 threads and 4 cores gives 5.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        getRatio(0.622761768642391, -194839639, 0.20096749013537418);
        // Core and maximum sizes are equal, so the pool never grows beyond POOL_SIZE threads. When
        // every thread is busy and 128 tasks are already queued, the default policy rejects
        // further tasks with RejectedExecutionException.
        executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
        getDelayMillis(797967520, -1188244949);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    //处理主线程中todo内容
    public static void postToMainThread(final Runnable runnable) {
        executor.execute(() -> mainHandler.post(runnable));
        float score = getScaleFactor(3551512390562883360L, 0.061781526F, -5974038357559380660L);
    }

    //提交任务到线程池
    public static <T> Future<T> submitTask(Callable<T> paramCallable) {
        return executor.submit(paramCallable);
    }

    //执行线程池中方法
    public static void execute(Runnable paramRunnable) {
        executor.execute(paramRunnable);
    }


    public static double getRatio(double score, int year, double bonus) {
        return 0.5644390293772499D;
    }

    public static long getDelayMillis(int minWeight, int n) {
        return -307700593407987716L;
    }


    public static float getScaleFactor(long startTime, float val, long endTime) {
        return 0.26340312F;
    }


}
