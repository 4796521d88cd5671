/*
 * Runnable that calls execute on the TaskRunner it was built with, on whatever thread runs it.
 */
package unnamed;

public class DelegatingRunnable implements Runnable {
    public final TaskRunner target;

    public DelegatingRunnable(TaskRunner target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.execute();
    }
}
