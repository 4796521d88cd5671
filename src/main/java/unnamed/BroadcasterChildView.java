package unnamed;

/**
 * Screen contract of one broadcaster list page (BroadcasterChildFragment).
 */
public interface BroadcasterChildView extends BaseView<BroadcasterChildPresenter> {
}
