/*
 * Brackets a bind request with the loading indicator: start shows it, and a refused bind hides it.
 * A successful reply goes to the screen's onBindSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * Reply to binding a QQ or WeChat account: the screen reloads the bound statuses.
 */
public class BindAccountObserver extends BaseObserver {
    public final AccountBindingPresenter presenter;

    public BindAccountObserver(AccountBindingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        // Runs as the request begins, so the loading shows before any reply.
        presenter.view.showLoading();
    }

    /**
     * onBindSuccess hides the loading itself; a refused bind hides it here.
     */
    @Override
    public void error() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success() {
        presenter.view.onBindSuccess();
    }
}
