/*
 * Each loadWallet call sends a new getWallet request with a fresh WalletInfoObserver, which
 * handles the loading and pushes the balances to this presenter's view.
 */
package unnamed;

import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.net.ApiFactory;

/**
 * Loads the coin and diamond balances of the wallet screen.
 */
public class WalletPresenter extends BasePresenter<WalletActivity> {

    public WalletPresenter(WalletActivity view) {
        super(view);
    }

    /**
     * The screen calls this from onResume, so the balances are fetched again on every return.
     */
    public void loadWallet() {
        ApiFactory.getInstance().getWallet(new WalletInfoObserver(this));
    }
}
