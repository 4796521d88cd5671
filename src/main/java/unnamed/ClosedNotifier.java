/*
 * Runnable wrapper, so the closed callback can be handed to anything that runs Runnables. run does
 * nothing but invoke it.
 */
package unnamed;

/**
 * Tells a listener that its DeferrableSurface has closed.
 */
public class ClosedNotifier implements Runnable {
    public final DeferrableSurface.OnSurfaceClosedListener listener;

    public ClosedNotifier(DeferrableSurface.OnSurfaceClosedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSurfaceClosed();
    }
}
