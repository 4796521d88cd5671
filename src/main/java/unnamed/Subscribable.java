/*
 * Source contract: subscribe attaches an RxObserver that can accept T values.
 */
package unnamed;

public interface Subscribable<T> {
    void subscribe(RxObserver<? super T> rxObserver);
}
