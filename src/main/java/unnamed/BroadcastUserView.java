package unnamed;

/**
 * Screen contract of the user list page of the broadcaster tab (BroadCastUserFragment).
 */
public interface BroadcastUserView extends BaseView<BroadCastUserPresenter> {
}
