package unnamed;

/**
 * Simple static wrapper for the delegate task executor.
 * 封装了一个TaskExecutorBase的类，方法调用的都是TaskExecutorBase
 */
public class TaskExecutor extends TaskExecutorBase {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    public static volatile TaskExecutor sInstance;
    public TaskExecutorBase mDefaultTaskExecutor = new DefaultTaskExecutor();
    /**
     * All calls go to the delegate, which starts as the default executor.
     */
    public TaskExecutorBase mDelegate = mDefaultTaskExecutor;

    // the executors are created when the class loads; the instances are not kept
    static {
        new MainThreadExecutor();
        new IoThreadExecutor();
    }

    /**
     * Returns instance of TaskExecutor which can be used to perform Architecture
     * Component specific tasks.
     *
     * @return The singleton TaskExecutor.
     */
    public static TaskExecutor getInstance() {
        // Once the instance is set, this path skips the lock.
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (TaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new TaskExecutor();
            }
        }
        return sInstance;
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mDelegate.postToMainThread(runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        mDelegate.execute(runnable);
    }

    @Override
    public boolean isMainThread() {
        return mDelegate.isMainThread();
    }
}
