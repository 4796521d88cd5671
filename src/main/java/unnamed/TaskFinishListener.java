/*
 * Settles a task's deferred result when its work finishes. An exception fails it, an aborted
 * result fails it with CancellationException, and any other result resolves it. Each outcome is
 * logged under the task's upper-cased name.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class TaskFinishListener implements CompletionListener {

    public final CallableTask task;

    public TaskFinishListener(CallableTask task) {
        this.task = task;
    }

    @Override
    public void onFinished(Promise result) {
        Exception exp = result.getException();
        if (exp != null) {
            TaskScheduler.LOG.log(2, task.name.toUpperCase(), "- Finished with ERROR.", exp);
            // Only tasks flagged needsHost also pass the error to the host context's handler.
            if (task.needsHost) {
                TaskScheduler.Host host = task.scheduler.host;
                ThreadHelper.handleError(((ContextHolder) host).context, exp, false);
            }
            task.deferred.promise.fail(exp);
        } else if (((CancellableResult) result).aborted) {
            TaskScheduler.LOG.log(1, task.name.toUpperCase(), "- Finished because ABORTED.");
            task.deferred.promise.fail(new CancellationException());
        } else {
            TaskScheduler.LOG.log(1, task.name.toUpperCase(), "- Finished.");
            task.deferred.resolve(result.getResult());
        }
    }
}
