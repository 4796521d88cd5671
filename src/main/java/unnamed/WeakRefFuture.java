/*
 * Provides a ListenableFuture whose state lives in a DelegateFuture, while the owning
 * CallbackHolder is held only weakly. Listeners are pushed onto the delegate's lock-free list, and
 * queries pass through. A successful cancel clears the holder's tag and future and completes its
 * cancellationFuture with null.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakRefFuture<T> implements ListenableFuture<T> {

  public final AbstractFuture<T> delegate = new DelegateFuture(this);

  public final WeakReference<CallbackHolder<T>> ownerRef;

  public WeakRefFuture(CallbackHolder<T> owner) {
    ownerRef = new WeakReference<>(owner);
  }

  @Override
  public void addListener(Runnable runnable, Executor executor) {
    AbstractFuture<T> future = delegate;
    if (runnable == null) {
      throw new NullPointerException();
    }
    if (executor == null) {
      throw new NullPointerException();
    }
    // A TOMBSTONE head means listeners already ran, so the new one runs at once. A failed
    // compare-and-set means another thread changed the head, so the loop rereads it and retries.
    AbstractFuture.Listener oldHead = future.listeners;
    if (oldHead != AbstractFuture.Listener.TOMBSTONE) {
      AbstractFuture.Listener newNode = new AbstractFuture.Listener(runnable, executor);
      // push the listener onto the list unless the future has already completed
      do {
        newNode.next = oldHead;
        if (AbstractFuture.ATOMIC_HELPER.casListeners(future, oldHead, newNode)) {
          return;
        }
        oldHead = future.listeners;
      } while (oldHead != AbstractFuture.Listener.TOMBSTONE);
    }
    AbstractFuture.executeListener(runnable, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // The owner is read into a local before cancelling so it stays reachable for the cleanup; if
    // it was collected, only the delegate is cancelled.
    CallbackHolder<T> owner = ownerRef.get();
    boolean result = delegate.cancel(mayInterruptIfRunning);
    if (result && owner != null) {
      owner.tag = null;
      owner.future = null;
      owner.cancellationFuture.set(null);
    }
    return result;
  }

  @Override
  public T get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public T get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public boolean isCancelled() {
    return delegate.value instanceof AbstractFuture.Cancellation;
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
