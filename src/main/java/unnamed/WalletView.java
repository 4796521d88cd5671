package unnamed;

/**
 * View contract of the wallet screen; it adds nothing beyond BaseView.
 */
public interface WalletView extends BaseView<WalletPresenter> {
}
