/*
 * Operator that wraps each subscriber in a DoOnLifecycleObserver carrying the subscribe consumer
 * and the dispose action, then subscribes that wrapper to the source; it holds no other state.
 */
package unnamed;

public final class ObservableDoOnLifecycle<T> extends SourceOperator<T, T> {
    public final ThrowingConsumer<? super Disposable> onSubscribeConsumer;
    public final Action onDisposeAction;

    public ObservableDoOnLifecycle(Flowable<T> source, ThrowingConsumer<? super Disposable> onSubscribeConsumer, Action onDisposeAction) {
        super(source);
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public void subscribeActual(RxObserver<? super T> observer) {
        source.subscribe(new DoOnLifecycleObserver<T>(observer, onSubscribeConsumer, onDisposeAction));
    }
}
