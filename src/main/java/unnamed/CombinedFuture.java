/*
 * Combines a list of futures into one future whose value is the list of their results in input
 * order. The constructor fills mValues with one null per input. It registers an IndexedListener
 * for each input on the given executor, and each listener carries its input's index. The combined
 * result is held by mFuture, which ObjectsUtil.wrap builds around a SettableListFuture; the empty
 * case is completed through mCompleter. cancel cancels every input before the combined future, and
 * the untimed get first waits on each input in turn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ListenableFuture} which takes a list of other futures and resolves to a List of
 * the resulting values in the order of the provided futures.
 *
 * <p>Cancellation of a {@link CombinedFuture} also cancels all the contained futures.
 */
public class CombinedFuture<V> implements ListenableFuture<List<V>> {

    public CallbackHolder<List<V>> mCompleter;
    
    public List<? extends ListenableFuture<? extends V>> mFutures;
    public final boolean mAllMustSucceed;
    public final AtomicInteger mRemaining;

    public final ListenableFuture<List<V>> mFuture;

    public List<V> mValues;

    public CombinedFuture(
            List<? extends ListenableFuture<? extends V>> futures,
            boolean allMustSucceed,
            Executor executor) {
        if (futures == null) throw new NullPointerException();
        mFutures = futures;
        mValues = new ArrayList<>(futures.size());
        mAllMustSucceed = allMustSucceed;
        // Starts at the number of inputs, one count for each future that has not yet reported.
        mRemaining = new AtomicInteger(futures.size());

        mFuture = ObjectsUtil.wrap(new SettableListFuture(this));
        // ClearRunnable is given the direct executor, so it runs on whichever thread completes
        // mFuture.
        mFuture.addListener(new ClearRunnable(this), ExecutorUtil.directExecutor());

        // With no inputs, no listener would ever fire, so the result is set at once to a new empty
        // list.
        if (mFutures.isEmpty()) {
            mCompleter.set(new ArrayList<>(mValues));
        } else {
            // Populate the results list with null initially.
            for (int i = 0; i < mFutures.size(); ++i) {
                // One null slot per input lets results be stored by index in any completion order;
                // with three inputs the list starts as [null, null, null].
                mValues.add(null);
            }

            // Register a listener on each Future now.
            final List<? extends ListenableFuture<? extends V>> localFutures = mFutures;
            for (int i = 0; i < localFutures.size(); ++i) {
                final ListenableFuture<? extends V> future = localFutures.get(i);
                // Each listener gets its index, so the result of input 2 belongs in slot 2.
                future.addListener(new IndexedListener(this, i, future), executor);
            }
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        mFuture.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The field is read once into a local, so the null check and the loop use the same list.
        List<? extends ListenableFuture<? extends V>> futures = mFutures;
        if (futures != null) {
            for (ListenableFuture<? extends V> future : futures) {
                future.cancel(mayInterruptIfRunning);
            }
        }

        return mFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isDone() {
        return mFuture.isDone();
    }

    @Override
    public List<V> get() throws InterruptedException, ExecutionException {
        List<? extends ListenableFuture<? extends V>> futures = mFutures;
        if (futures != null && !isDone()) {
            outer:
            for (ListenableFuture<? extends V> future : futures) {
                // Waits on the inputs in list order; when one is done, the loop moves on to the
                // next.
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error | InterruptedException e) {
                        // Errors and interruption reach the caller unchanged.
                        throw e;
                    } catch (Throwable e) {
                        // Ignore exception if using waitForAll.
                        if (mAllMustSucceed) {
                            // When all must succeed, the first failing input stops the waiting,
                            // and mFuture.get() then gives the combined outcome.
                            break outer;
                        }
                    }
                }
            }
        }
        return mFuture.get();
    }

    @Override
    public List<V> get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The timed form skips the per-input wait and waits only on mFuture.
        return mFuture.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return mFuture.isCancelled();
    }
}
