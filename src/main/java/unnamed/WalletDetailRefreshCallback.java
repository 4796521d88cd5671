/*
 * Ends a wallet-detail refresh through the tab's finishRefresh in either case. On success it
 * passes the returned rows; from error it passes null. Paging beyond the first page is handled
 * elsewhere.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.WalletDetailResponse;

import java.util.List;

/**
 * Handles the first page of a wallet-detail list for a refresh.
 */
public class WalletDetailRefreshCallback extends BaseEntityListObserver<WalletDetailResponse> {
    public final WalletDetailPresenter presenter;

    public WalletDetailRefreshCallback(WalletDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<WalletDetailResponse> data, boolean hasNext) {
        presenter.view.finishRefresh(data);
    }

    /**
     * A null list tells the tab the refresh failed and keeps the rows shown.
     */
    @Override
    public void error() {
        presenter.view.finishRefresh(null);
    }
}
