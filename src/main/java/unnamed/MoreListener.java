package unnamed;

/**
 * Marker for the holder of the personal screen's "more" actions (MoreListenerImpl).
 */
public interface MoreListener {
}
