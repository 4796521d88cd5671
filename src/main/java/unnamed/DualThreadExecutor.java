/*
 * Runs submitted tasks on one shared fixed pool of two worker threads, created on first use.
 * getInstance uses double-checked locking on the class with a volatile field, so concurrent first
 * callers still build only one executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DualThreadExecutor implements Executor {

    public static volatile Executor instance;
    public final ExecutorService pool;

    public DualThreadExecutor() {
        pool = Executors.newFixedThreadPool(2, new ExecutorThreadFactory(this));
    }

    /**
     * 获取本地多线程执行器
     */
    public static Executor getInstance() {
        if (instance != null)
            return instance;
        synchronized (DualThreadExecutor.class) {
            if (instance == null)
                instance = new DualThreadExecutor();
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }

}
