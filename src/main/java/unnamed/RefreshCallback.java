/*
 * Callback for the first page of a broadcaster list. It hands the rows to the presenter's view
 * through finishRefresh on success, and calls the same method with null on error.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.BroadcasterResponse;

import java.util.List;

/**
 * First page of a broadcaster list (pull to refresh); replaces the rows shown.
 */
public class RefreshCallback extends BaseEntityListObserver<BroadcasterResponse> {
    public final BroadcasterChildPresenter presenter;

    public RefreshCallback(BroadcasterChildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<BroadcasterResponse> data, boolean hasNext) {
        // hasNext is dropped, so a refresh gives the view no signal on whether load-more should
        // stay open.
        presenter.view.finishRefresh(data);
    }

    @Override
    public void error() {
        // Null ends the refresh as failed and keeps the rows already shown.
        presenter.view.finishRefresh(null);
    }
}
