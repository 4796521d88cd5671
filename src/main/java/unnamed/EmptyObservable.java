/*
 * Source that hands each subscriber EmptyDisposable.NEVER and then emits nothing, not even
 * completion.
 */
package unnamed;

public final class EmptyObservable extends Flowable<Object> {

	public static final Flowable<Object> EMPTY = new EmptyObservable();

	@Override
	public void subscribeActual(RxObserver<? super Object> observer) {
		observer.onSubscribe(EmptyDisposable.NEVER);
	}

}
