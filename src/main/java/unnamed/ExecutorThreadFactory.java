/*
 * Names each new thread DualThreadExecutor-0, DualThreadExecutor-1 and so on. The counter is
 * atomic, so concurrent calls never share a number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the worker threads of a DualThreadExecutor, numbered in creation order.
 */
public class ExecutorThreadFactory implements ThreadFactory {
    public final DualThreadExecutor executor;
    public final AtomicInteger threadId = new AtomicInteger(0);

    public ExecutorThreadFactory(DualThreadExecutor executor) {
        this.executor = executor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "DualThreadExecutor-" + threadId.getAndIncrement());
    }
}
