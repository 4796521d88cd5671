/*
 * A plain holder: readers and writers must synchronize on lock themselves.
 */
package unnamed;

/**
 * Holds the success listener of a task, guarded by lock.
 */
public class SuccessCompletionListener {
    public final Object lock = new Object();
    public OnSuccessListener onSuccessListener;
}
