/*
 * Static-only Guava helper with a private constructor. failed wraps Futures.immediateFailedFuture,
 * whose get() throws an ExecutionException carrying the cause.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Helpers for ListenableFutures.
 */
public final class FutureUtils {
    private FutureUtils() {
    }

    /**
     * A future that has already failed with the given cause.
     */
    public static <V> ListenableFuture<V> failed(Throwable cause) {
        return Futures.immediateFailedFuture(cause);
    }
}
