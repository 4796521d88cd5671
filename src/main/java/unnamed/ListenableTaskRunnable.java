/*
 * Copies the outcome of the source future, read through FutureUtils.getResult, into a task. A
 * value goes to the task's completer if one is set. Cancellation cancels the task without
 * interrupting it, and a failure stores the exception's cause on the task. The task's pendingInput
 * is cleared in every case by the finally block.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class ListenableTaskRunnable implements Runnable {
  public final ListenableTask task;
  public final ListenableFuture source;

  public ListenableTaskRunnable(ListenableTask task, ListenableFuture source) {
    this.task = task;
    this.source = source;
  }

  @Override
  public void run() {
    try {
      Object result = FutureUtils.getResult(source);
      ResultCompleter completer = task.completer;
      if (completer != null) {
        completer.set(result);
      }
    } catch (CancellationException e) {
      task.cancel(false);
    } catch (ExecutionException e) {
      task.setException(e.getCause());
    } finally {
      task.pendingInput = null;
    }
  }
}
