package unnamed;

/**
 * Reports an event that has a name and a message.
 */
public interface OtherEventReporter {
  void reportOther(String name, String message);
}
