/*
 * Delivers the first page of exchange records to the presenter's view through finishRefresh. The
 * view is called on success and on failure alike, so its refresh state always ends.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;

import java.util.List;

/**
 * Handles the first page of the exchange records for a refresh.
 */
public class RecordRefreshCallback extends BaseEntityListObserver<DiamondToMoneyRecordResponse> {
    public final DiamondToMoneyRecordPresenter presenter;

    public RecordRefreshCallback(DiamondToMoneyRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<DiamondToMoneyRecordResponse> data, boolean hasNext) {
        // hasNext is not passed on, so a refresh alone does not tell the view whether more pages
        // follow.
        presenter.view.finishRefresh(data);
    }

    /**
     * A null list tells the screen the refresh failed and keeps the rows shown.
     */
    @Override
    public void error() {
        presenter.view.finishRefresh(null);
    }
}
