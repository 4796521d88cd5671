package unnamed;

/**
 * View contract of the Mine page; it adds nothing beyond BaseView.
 */
public interface MineView extends BaseView<MinePresenter> {
}
