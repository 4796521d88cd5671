package unnamed;

/**
 * View contract of the bag screen: the bag view contract that BagPresenter serves.
 */
public interface BagViewContract extends BagView {
}
