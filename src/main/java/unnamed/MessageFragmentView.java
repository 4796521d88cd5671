package unnamed;

/**
 * Screen contract of the message list (MessageFragment).
 */
public interface MessageFragmentView extends BaseView<MessagePresenter> {
}
