/*
 * Wallet request observer that shows the view's loading indicator in start and dismisses it in
 * completed, and passes the WalletResponse payload to showBalance on success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.WalletResponse;

public class WalletObserver extends BaseEntityObserver {
  public final PayPresenter presenter;

  public WalletObserver(PayPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void completed() {
    presenter.view.dismissLoading();
  }

  @Override
  public void start() {
    presenter.view.showLoading();
  }

  @Override
  public void success(Object data) {
    WalletResponse walletResponse = (WalletResponse) data;
    presenter.view.showBalance(walletResponse);
  }
}
