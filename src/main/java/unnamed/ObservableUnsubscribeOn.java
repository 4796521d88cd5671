/*
 * Operator that moves upstream disposal onto a Scheduler. Each subscriber is wrapped in an
 * UnsubscribeOnObserver, whose AtomicBoolean value is the disposed flag. Once that flag is set,
 * onNext and onComplete are dropped and onError goes to ColorEvaluator.reportError. Downstream
 * receives the wrapper in onSubscribe, so its disposal passes through the wrapper's dispose.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableUnsubscribeOn<T> extends SourceOperator<T, T> {
    public final Scheduler scheduler;

    public ObservableUnsubscribeOn(Subscribable<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        source.subscribe(new UnsubscribeOnObserver<>(observer, scheduler));
    }


    static final class UnsubscribeOnObserver<T> extends AtomicBoolean implements RxObserver<T>, Disposable {
        public static final long serialVersionUID = 1015244841293359600L;
        public final RxObserver<? super T> downstream;
        public final Scheduler scheduler;

        public Disposable upstream;
        public UnsubscribeOnObserver(RxObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // d is stored only when DisposableUtil.validate accepts it; downstream then gets this
            // wrapper rather than d.
            if (DisposableUtil.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (!get()) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (get()) {
                ColorEvaluator.reportError(e);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // compareAndSet lets only the first dispose call schedule the task; later calls do
            // nothing.
            if (compareAndSet(false, true)) {
                scheduler.schedule(new DisposeTask());
            }
        }

        final class DisposeTask implements Runnable {
            public DisposeTask() {}

            @Override
            public void run() {
                // Runs on the scheduler and reads the upstream stored earlier by onSubscribe.
                upstream.dispose();
            }
        }
    }
}
