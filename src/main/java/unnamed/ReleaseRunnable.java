/*
 * When run, releases the resource held by the task's owner, reading it at run time.
 */
package unnamed;

public class ReleaseRunnable implements Runnable {

        public final ReleaseTask task;

        public ReleaseRunnable(ReleaseTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            ResourceUtils.release(task.owner.resource);
        }

    }
