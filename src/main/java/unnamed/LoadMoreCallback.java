/*
 * List observer for a broadcaster presenter's load-more request. It hands each outcome to the
 * presenter's view, which ends the load-more and appends any rows.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.BroadcasterResponse;

import java.util.List;

/**
 * Next page of a broadcaster list; appends the rows.
 */
public class LoadMoreCallback extends BaseEntityListObserver<BroadcasterResponse> {
    public final BroadcasterChildPresenter presenter;

    public LoadMoreCallback(BroadcasterChildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<BroadcasterResponse> data, boolean hasNext) {
        presenter.view.finishLoadMore(data, hasNext);
    }

    @Override
    public void error() {
        // Rolls the page back so the next load-more asks for the same page again.
        presenter.page--;
        // A null list with hasNext true ends the spinner but leaves load-more enabled for a retry.
        presenter.view.finishLoadMore(null, true);
    }
}
