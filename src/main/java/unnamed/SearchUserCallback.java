/*
 * Delivers a page of user search results to the SearchActivity behind the presenter's view. On
 * failure it hands the activity a null list with hasMore true, after stepping the presenter's page
 * counter back.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

public class SearchUserCallback extends BaseEntityListObserver<SearchUserResponse> {

    public final SearchPresenter presenter;

    public SearchUserCallback(SearchPresenter searchUserPresenter) {
        this.presenter = searchUserPresenter;
    }

    @Override
    public void error() {
        // Steps the page back so the failed page is requested again on the next load.
        presenter.page--;
        ((SearchActivity) presenter.view).finishLoadMore(null, true);
    }

    @Override
    public void success(List<SearchUserResponse> data, boolean hasMore) {
        ((SearchActivity) presenter.view).finishLoadMore(data, hasMore);
    }
}
