package unnamed;

/**
 * Login screen view contract, typed to LoginPresenter; it adds no methods.
 */
public interface LoginView extends BaseView<LoginPresenter> {
}
