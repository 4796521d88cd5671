package unnamed;

/**
 * Callback settings carried by the recorder and location options.
 */
public class CallbackOptions {
}
