/*
 * Task that takes a callback holder, returns a result and may throw.
 */
package unnamed;

public interface ThrowingTask<T> {
    Object call(CallbackHolder<T> holder) throws Exception;
}
