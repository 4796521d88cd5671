/*
 * Abstract SimpleQueue base that is also an AtomicInteger; offer always throws
 * UnsupportedOperationException, leaving the other queue methods to subclasses.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.internal.fuseable.SimpleQueue;

public abstract class NoOfferAtomicBase<T> extends AtomicInteger implements SimpleQueue<T> {
    public static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
