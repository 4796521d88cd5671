/*
 * Creates numbered threads for CameraX image capture.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class CameraThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount;
    public CameraThreadFactory(CameraConfig config) { this.threadCount = new AtomicInteger(0); }

    @Override
    public Thread newThread(Runnable runnable) {
        // getAndIncrement gives each call its own number, even when calls run at the same time, so
        // the first thread is CameraX-image_capture_0 and the next is _1.
        return new Thread(runnable, "CameraX-image_capture_" + this.threadCount.getAndIncrement());
    }
}
