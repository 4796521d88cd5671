/*
 * Passes a further page of exchange records and the server's has-next flag to the presenter's view
 * through finishLoadMore. On failure it calls the same method with null, so the view still leaves
 * its loading state.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;

import java.util.List;

/**
 * Handles one further page of the exchange records for load-more.
 */
public class RecordLoadMoreCallback extends BaseEntityListObserver<DiamondToMoneyRecordResponse> {
    public final DiamondToMoneyRecordPresenter presenter;

    public RecordLoadMoreCallback(DiamondToMoneyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<DiamondToMoneyRecordResponse> data, boolean hasNext) {
        presenter.view.finishLoadMore(data, hasNext);
    }

    /**
     * Rolls the page counter back so the next load-more asks for the same page again; null data
     * with more pages keeps paging open.
     */
    @Override
    public void error() {
        // Example: if the request for page 3 fails, the counter drops to 2, so a load-more that
        // raises it first asks for page 3 again.
        presenter.page--;
        presenter.view.finishLoadMore(null, true);
    }
}
