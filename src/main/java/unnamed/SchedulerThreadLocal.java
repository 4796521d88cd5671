/*
 * Per-thread scheduler chosen on the first get() in each thread. The main thread gets the shared
 * main scheduler, other looper threads get a Handler-backed scheduler, and threads without a
 * Looper get null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerThreadLocal extends ThreadLocal
{
    @Override
    public Object initialValue()
    {
        ScheduledExecutorService scheduledExecutorService;

        if (Looper.myLooper() == Looper.getMainLooper())
        {
            scheduledExecutorService = MainScheduler.getInstance();
        }
        else if (Looper.myLooper() != null)
        {
            Handler handler = new Handler(Looper.myLooper());
            scheduledExecutorService = new HandlerScheduler(handler);
        }
        else
        {
            // The null is cached as well, so a thread that prepares a Looper later still gets
            // null.
            scheduledExecutorService = null;
        }

        return scheduledExecutorService;
    }
}
