/*
 * Runnable that cancels the held ListenableFuture when run, passing true so a running task may be
 * interrupted.
 */
package unnamed;
import com.google.common.util.concurrent.ListenableFuture;

public final class CancelTaskRunnable implements Runnable {
    public final ListenableFuture task;

    public CancelTaskRunnable(ListenableFuture task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.cancel(true);
    }
}
