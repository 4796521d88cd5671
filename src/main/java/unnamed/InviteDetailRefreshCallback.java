/*
 * List observer for the first-page request of a refresh. Success passes the rows to the screen,
 * and failure passes null.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.InviteDetailResponse;

import java.util.List;

/**
 * Handles the first page of the invite income for a refresh.
 */
public class InviteDetailRefreshCallback extends BaseEntityListObserver<InviteDetailResponse> {
    public final InviteDetailPresenter presenter;

    public InviteDetailRefreshCallback(InviteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<InviteDetailResponse> data, boolean hasNext) {
        // hasNext is dropped here, and the page counter is not touched on either outcome.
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
