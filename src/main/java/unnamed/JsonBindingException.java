package unnamed;

/**
 * This class indicates a problem occurred while parsing or binding a JSON stream.
 */
public class JsonBindingException extends RuntimeException {
  /**
   * This value is fixed so serialized instances stay compatible. Changing it breaks deserializing
   * exceptions written earlier.
   */
  public static final long serialVersionUID = -4086729973971783390L;

  /**
   * Creates a exception with the specified message.
   *
   * @param msg exception message.
   */
  public JsonBindingException(String msg) {
    super(msg);
  }

  /**
   * Creates a exception with the specified message and cause.
   *
   * @param msg exception message
   * @param cause root cause
   */
  public JsonBindingException(String msg, Throwable cause) {
    super(msg, cause);
  }

  /**
   * Creates a exception with the specified cause.
   *
   * @param cause root cause
   */
  public JsonBindingException(Throwable cause) {
    super(cause);
  }
}
