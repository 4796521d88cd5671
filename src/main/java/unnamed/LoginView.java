package unnamed;

/**
 * Login screen view contract, typed to LoginPresenter.
 */
public interface LoginView extends BaseView<LoginPresenter> {
    void updateCountDown(boolean isEnable, String countDown);

    void goToMain();
}
