/*
 * Checked exception base whose only state is the message passed on to Exception.
 */
package unnamed;

/**
 * Base of the checked exceptions with a message.
 */
public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
