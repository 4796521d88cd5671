/*
 * Delivers a page of wallet detail entries from the presenter to its view, or steps the page
 * counter back on failure. The view must be a WalletDetailChildFragment, or the cast throws
 * ClassCastException.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.fragment.WalletDetailChildFragment;
import com.live.jk.net.response.WalletDetailResponse;

import java.util.List;

public class WalletDetailObserver extends BaseEntityListObserver<WalletDetailResponse> {
    public final WalletDetailPresenter presenter;

    public WalletDetailObserver(WalletDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Steps presenter.page back by one, then ends load-more with null data and hasNext true.
     */
    @Override
    public void error() {
        presenter.page--;
       (((WalletDetailChildFragment) presenter.view)).finishLoadMore(null, true);
    }

    @Override
    public void success(List<WalletDetailResponse> data, boolean hasNext) {
       (((WalletDetailChildFragment) presenter.view)).finishLoadMore(data, hasNext);
    }
}
