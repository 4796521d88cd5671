/*
 * WalletPresenter.loadWallet builds a new one for each balance fetch. Only success passes the
 * WalletResponse to showWallet, so a failed fetch leaves the balances shown last on screen.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.WalletResponse;

/**
 * Shows the wallet balances, with the loading indicator up from start until completion.
 */
public class WalletInfoObserver extends BaseEntityObserver<WalletResponse> {
    public final WalletPresenter presenter;

    public WalletInfoObserver(WalletPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success(WalletResponse response) {
        presenter.view.showWallet(response);
    }
}
