/*
 * Wraps a flowable so each subscriber receives items only within its outstanding request count.
 * When an item arrives with nothing requested, the stream fails instead of buffering it. The inner
 * subscriber asks upstream for an unbounded amount and keeps the downstream demand in its own
 * AtomicLong value. It uses a done flag so that only the first terminal signal passes through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableOnBackpressureError<T> extends FlowableOperator<T, T> {
    public FlowableOnBackpressureError(Flowable<T> flowable) {
        super(flowable);
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super T> subscriber) {
        this.source.subscribe(new BackpressureErrorSubscriber(subscriber));
    }

    /**
     * The inherited long value is the downstream's outstanding request count, incremented by
     * request and decremented per delivered item.
     */
    static final class BackpressureErrorSubscriber<T> extends AtomicLong implements FlowableSubscriberInterface<T>, Subscription {
        public static final long serialVersionUID = -3176480756392482682L;
        public final FlowableSubscriber<? super T> downstream;
        public boolean done;
        public Subscription upstream;

        public BackpressureErrorSubscriber(FlowableSubscriber<? super T> downstream2) {
            this.downstream = downstream2;
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // Downstream gets this wrapper before upstream is requested, so it can place its
                // first request before any item arrives.
                this.downstream.onSubscribe(this);
                // Upstream is asked for everything; downstream demand is enforced locally in
                // onNext instead.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // Example: after request(2), two items pass and bring the count to 0; a third item
                // cancels upstream and errors the stream.
                if (get() != 0) {
                    this.downstream.onNext(t);
                    ColorEvaluator.produced(this, 1);
                    return;
                }
                this.upstream.cancel();
                onError(new AppRuntimeException("could not emit value due to lack of requests"));
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                // An error arriving after termination goes to the global reporter rather than
                // downstream.
                ColorEvaluator.reportError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long j) {
            // Invalid amounts are rejected by validateRequest; valid ones are added to the
            // counter.
            if (SubscriptionHelper.validateRequest(j)) {
                ColorEvaluator.addRequested(this, j);
            }
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
