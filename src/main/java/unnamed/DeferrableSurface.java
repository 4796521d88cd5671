package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Class that provides {@link Surface}s.
 *
 * Surface references can be obtained using {@link #getSurface()}.
 */
public abstract class DeferrableSurface {

    static {
        new AtomicInteger(0);
    }

    // The synchronization lock
    public final Object mLock = new Object();

    /**
     * Guarded by mLock and checked by addListener.
     */
    public int mUseCount = 0;

    public volatile boolean mClosed = false;

    /** Returns the surface to be used for set up. */
    public abstract ListenableFuture<Surface> provideSurface();

    public final ListenableFuture<Surface> getSurface() {
        synchronized (mLock) {
            if (mClosed) {
                // A closed surface gives a failed future instead of throwing.
                return FutureUtils.failed(
                        new SurfaceClosedException("DeferrableSurface already closed.", this));
            }
            // provideSurface runs while mLock is held.
            return provideSurface();
        }
    }

    public void addListener(Executor executor, OnSurfaceClosedListener listener) {
        if (executor == null) throw new NullPointerException();
        if (listener == null) throw new NullPointerException();
        boolean clearWeakVals = false;

        synchronized (mLock) {
            // Only the use count is read under the lock. The listener runs on the executor,
            // outside it.
            clearWeakVals = mUseCount == 0;
        }

        // The listener is run only if the use count is zero at the moment of the check.
        if (clearWeakVals) {
            executor.execute(new ClosedNotifier(listener));
        }
    }

    /** Interface for calling back when the surface is fully released. */
    public interface OnSurfaceClosedListener {

        /** Called back when the surface is fully closed. */
        void onSurfaceClosed();
    }

    public static final class SurfaceClosedException extends Exception {

        /**
         * The surface argument is not stored. Only the message is kept.
         */
        public SurfaceClosedException(String msg, DeferrableSurface deferrableSurface) {
            super(msg);
        }
    }
}
