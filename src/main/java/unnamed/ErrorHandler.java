package unnamed;

/**
 * Handler of recording errors that a RecorderConfig's options name.
 */
public class ErrorHandler {
}
