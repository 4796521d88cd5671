/*
 * Holds process-wide thread settings sized from the CPU count, an executor that runs work on the
 * main thread, and a factory for worker pools built from those sizes.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final ThreadPools instance = new ThreadPools();
    public static final int CORES;
    public static final int CORE_POOL_SIZE;
    public static final int MAX;
    public final Executor mainExecutor = new MainThreadExecutor();

    private static class MainThreadExecutor implements Executor {
        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            // A new Handler is created per call, and posting runs the work later even when execute
            // is called on the main thread.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    static {
        // For example, with 4 processors CORE_POOL_SIZE is 5 and MAX is 9.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORES = availableProcessors;
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX = (availableProcessors * 2) + 1;
    }

    public static ExecutorService newThreadPool() {
        // Tasks beyond the running core threads wait in the unbounded queue, because
        // ThreadPoolExecutor only adds threads up to MAX when the queue refuses a task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        int sdkInt = Build.VERSION.SDK_INT;
        // Core threads also end after one idle second, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }
}
