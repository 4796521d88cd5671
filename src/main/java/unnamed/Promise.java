/*
 * Read-only access to a finished task's value; nothing here waits or reports a failure.
 */
package unnamed;

/**
 * The result of an asynchronous task once it has succeeded.
 */
public interface Promise<T> {
    T getResult();
}
