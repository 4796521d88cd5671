/*
 * Receives the dispatched Event itself; a count of zero means no subscriber received it.
 */
package unnamed;

/**
 * Told when delivery of an event has finished, with the number of subscribers it reached.
 */
public interface EventListener {
    void dispatchDone(Event event, int subscriberCount);
}
