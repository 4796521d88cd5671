/*
 * List observer for a load-more request of the invite-income screen. It reports through the
 * presenter's view, and on failure it also winds back the presenter's page counter.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.InviteDetailResponse;

import java.util.List;

/**
 * Handles one further page of the invite income for load-more.
 */
public class InviteDetailLoadMoreCallback extends BaseEntityListObserver<InviteDetailResponse> {
    public final InviteDetailPresenter presenter;

    public InviteDetailLoadMoreCallback(InviteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<InviteDetailResponse> data, boolean hasNext) {
        // hasNext is passed on, so the screen can stop offering load-more after the last page.
        presenter.view.finishLoadMore(data, hasNext);
    }

    /**
     * Ends the load-more as failed. The page is rolled back, so the next load-more asks for the
     * failed page again.
     */
    @Override
    public void error() {
        presenter.page--;
        // Passing true keeps load-more available, so the rolled-back page can be requested again.
        presenter.view.finishLoadMore(null, true);
    }
}
