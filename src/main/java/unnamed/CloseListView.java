package unnamed;

/**
 * Marker of the intimacy ranking screens (CloseListActivity's presenter and the ranking tabs).
 */
public interface CloseListView {
}
