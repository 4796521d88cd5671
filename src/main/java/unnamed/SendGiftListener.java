package unnamed;

/**
 * Marker for the holder of the personal screen's gift sending (SendGiftListenerImpl).
 */
public interface SendGiftListener {
}
