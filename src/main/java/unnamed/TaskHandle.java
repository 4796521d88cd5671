package unnamed;

/**
 * The task a LatchCallback waits for.
 */
public class TaskHandle {
}
