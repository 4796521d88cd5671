package unnamed;

/**
 * An event delivered to EventListeners.
 */
public class Event {
}
