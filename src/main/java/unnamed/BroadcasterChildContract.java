package unnamed;

/**
 * Presenter side of the broadcaster list page contract; it adds nothing to BaseEntityView.
 */
public interface BroadcasterChildContract extends BaseEntityView {
}
