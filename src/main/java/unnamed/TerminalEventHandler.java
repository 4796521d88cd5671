package unnamed;

/**
 * An {@link EventListener} that passes an event on to {@link #onDone(Event)} only when
 * the given count is {@link Integer#MAX_VALUE}.
 */
public abstract class TerminalEventHandler implements EventListener {

    @Override
    public final void dispatchDone(Event e, int subscriberCount) {
        // Any other count is dropped, so onDone runs only for the MAX_VALUE sentinel.
        if (subscriberCount == Integer.MAX_VALUE) {
            onDone(e);
        }
    }

    /**
     * Called from {@link #dispatchDone(Event, int)} when the count is
     * {@link Integer#MAX_VALUE}.
     *
     * @param event the event
     */
    public abstract void onDone(Event event);
}
