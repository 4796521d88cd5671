package unnamed;

/**
 * Receives the result a ThrowingTask produces for a future.
 */
public interface CallbackHolder<T> {
}
