/*
 * Sends load-more results to the blacklist screen: success appends the page and passes on whether
 * more pages remain.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.BlackResponse;

import java.util.List;

/**
 * Next page of the blacklist: its rows are appended.
 */
public class BlackListLoadMoreObserver extends BaseEntityListObserver<BlackResponse> {
    public final PageView presenter;

    public BlackListLoadMoreObserver(PageView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<BlackResponse> data, boolean hasMore) {
        presenter.view.finishLoadMore(data, hasMore);
    }

    /**
     * Rolls the page counter back so the next load-more asks for the same page again; null data
     * with hasMore true keeps paging open.
     */
    @Override
    public void error() {
        // For example, if the failed request was for page 3, page drops back to 2, so the
        // presenter's next load-more asks for page 3 again.
        presenter.page--;
        presenter.view.finishLoadMore(null, true);
    }
}
