/*
 * List observer for the user-list load-more request of BroadCastUserPresenter. Success and failure
 * both end the view's load-more, and failure also steps the presenter's page counter back by one.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

/**
 * Next page of the user list of the broadcaster tab; appends the users found.
 */
public class LoadMoreUserCallback extends BaseEntityListObserver<SearchUserResponse> {
    public final BroadCastUserPresenter presenter;

    public LoadMoreUserCallback(BroadCastUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<SearchUserResponse> data, boolean hasNext) {
        presenter.view.finishLoadMore(data, true);
    }

    @Override
    public void error() {
        // Nothing is appended; the page is rolled back so the next load-more asks for it again.
        presenter.page--;
        // Null data means there are no rows to add; the view only receives the end of the load.
        presenter.view.finishLoadMore(null, false);
    }
}
