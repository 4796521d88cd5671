package unnamed;

import io.reactivex.Observer;

/**
 * An RxJava observer (onSubscribe, onNext, onError, onComplete).
 */
public interface RxObserver<T> extends Observer<T> {
}
