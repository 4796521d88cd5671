/*
 * Keeps one mutable field next to BasePresenter's view. The tab and its list observers share this
 * state through the presenter reference they hold.
 */
package unnamed;

import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;

/**
 * Presenter of one wallet-detail tab. The tab sets which list it shows and drives the paging
 * through the inherited page counter; the refresh and load-more observers report back here.
 */
public class WalletDetailPresenter extends BasePresenter<WalletDetailChildFragment> {

    /**
     * Coins, diamonds or bag; set by the tab in its init, before its first request.
     */
    public EWalletDetailType walletDetailType;

    public WalletDetailPresenter(WalletDetailChildFragment view) {
        super(view);
    }
}
