package unnamed;

/**
 * Screen contract of the broadcaster tab (BroadcasterFragment).
 */
public interface BroadcasterView extends BaseView<BroadcasterPresenter> {
}
