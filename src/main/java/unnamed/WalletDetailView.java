package unnamed;

/**
 * View contract of one wallet-detail tab; it adds nothing beyond BaseView.
 */
public interface WalletDetailView extends BaseView<WalletDetailPresenter> {
}
