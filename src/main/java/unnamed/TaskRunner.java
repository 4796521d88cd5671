/*
 * One method with no arguments or result; it throws no checked exceptions.
 */
package unnamed;

/**
 * A task that DelegatingRunnable runs.
 */
public interface TaskRunner {
    void execute();
}
