package unnamed;

/**
 * Settings of the executor a DiscardRejectionHandler belongs to.
 */
public class ExecutorConfig {
}
