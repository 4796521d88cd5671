/*
 * Counts the items a source emits and, when it completes, emits that total as one Long and then
 * completes. subscribeActual gives each subscriber its own CountObserver, so each subscription
 * counts from zero; errors are passed on with no count.
 */
package unnamed;

public final class ObservableCount<T> extends SourceOperator<T, Long> {
    static final class CountObserver implements RxObserver<Object>, Disposable {
        public final RxObserver<? super Long> downstream;
        public long count;
        public Disposable upstream;

        public CountObserver(RxObserver<? super Long> rxObserver) {
            this.downstream = rxObserver;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onNext(this.count);
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(Object obj) {
            // Items are counted, never forwarded; a source that completes at once yields 0.
            this.count++;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Upstream is stored, and this observer handed downstream, only when validate returns
            // true; dispose relies on that stored upstream.
            if (DisposableUtil.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableCount(Subscribable<T> subscribable) {
        super(subscribable);
    }

    @Override
    public void subscribeActual(RxObserver<? super Long> rxObserver) {
        this.source.subscribe(new CountObserver(rxObserver));
    }
}
