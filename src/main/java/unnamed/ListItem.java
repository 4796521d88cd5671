/*
 * Binds the wallet-detail activity to the shared BasePresenter base, which keeps it as the view;
 * it adds no requests or state of its own.
 */
package unnamed;

import com.live.jk.mine.views.activity.WalletDetailActivity;

/**
 * Presenter of the wallet-detail screen. The screen only hosts the three detail tabs, each of
 * which loads its own list, so it has nothing to load itself.
 */
public class ListItem extends BasePresenter<WalletDetailActivity> {

    public ListItem(WalletDetailActivity view) {
        super(view);
    }
}
