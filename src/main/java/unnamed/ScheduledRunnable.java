/*
 * Runnable that, when run, tells the queue's listener that images are available and passes the
 * queue itself.
 */
package unnamed;

public class ScheduledRunnable implements Runnable
{
    public final BoundedImageQueue target;

    public ScheduledRunnable(BoundedImageQueue target)
    {
        this.target = target;
    }

    @Override
    public void run()
    {
        target.listener.onImagesAvailable(target);
    }
}
