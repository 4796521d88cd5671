/*
 * A source that emits no items and, for each subscriber, signals an error produced fresh by a
 * supplier at subscription time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FlowableErrorCallable<T> extends RxSource<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public FlowableErrorCallable(Callable<? extends Throwable> errorSupplier2) {
        this.errorSupplier = errorSupplier2;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        Throwable th;
        try {
            Object error = this.errorSupplier.call();
            Checks.requireNonNull(error, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            th = (Throwable) error;
        } catch (Throwable th3) {
            th = th3;
            ColorEvaluator.reportUncaught(th);
        }
        ErrorHelper.error(th, observer);
    }
}
