package unnamed;

/**
 * Main screen contract, typed to MainPresenter.
 */
public interface MainView extends BaseView<MainPresenter> {

    /**
     * Whether the screen lets the base activity apply its immersive status bar.
     */
    boolean isUseImmersion();
}
