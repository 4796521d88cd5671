/*
 * onSuccess takes any Object, so callers cast the result themselves.
 */
package unnamed;

/**
 * Told how a task ended: with a result, with a failure, or (cancelled) just completed.
 */
public interface TaskListener {
    void onSuccess(Object result);

    void onFailure(Exception exception);

    void onComplete();
}
