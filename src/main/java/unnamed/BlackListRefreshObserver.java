/*
 * Splits its work over the two success callbacks. success only closes paging when nothing more
 * remains. successSup shows the rows together with the server's total, which the plain list
 * callback does not carry. On failure the old count is kept and a null list marks the refresh as
 * failed.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.net.response.BlackResponse;

import java.util.List;

/**
 * First page of the blacklist after a refresh: the rows replace the old ones and the header shows
 * the total number of blocked users.
 */
public class BlackListRefreshObserver extends BaseEntityListObserver<BlackResponse> {
    public final PageView presenter;

    public BlackListRefreshObserver(PageView presenter) {
        this.presenter = presenter;
    }

    /**
     * A single page stops the load-more; the rows are shown in successSup, which has the total.
     */
    @Override
    public void success(List<BlackResponse> data, boolean hasMore) {
        // With hasMore false, the refresh layout stops offering load-more, so no request for a
        // second page is made.
        if (!hasMore) {
            presenter.view.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void successSup(BaseEntityListResponse<BlackResponse> response) {
        // The total comes from the response, not from the row count, so the header shows all
        // blocked users even when only the first page is loaded.
        presenter.view.showBlackList(response.getTotal(), response.getData());
    }

    /**
     * A null list ends the refresh as failed and keeps the rows shown.
     */
    @Override
    public void error() {
        // blackCount, the count shown before the failure, is passed back, so the header total
        // stays as it was.
        presenter.view.showBlackList(presenter.view.blackCount, null);
    }
}
