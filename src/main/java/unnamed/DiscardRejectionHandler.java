/*
 * Rejection handler whose callback does nothing, so a task the pool rejects is silently dropped;
 * the constructor ignores its config argument.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class DiscardRejectionHandler implements RejectedExecutionHandler {
    public DiscardRejectionHandler(ExecutorConfig executorConfig) {
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    }
}
