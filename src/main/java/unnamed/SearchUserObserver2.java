package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.broadcaster.views.activity.SearchActivity;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

public class SearchUserObserver2 extends BaseEntityListObserver<SearchUserResponse> {

    public final SearchUserPresenter presenter;

    public SearchUserObserver2(SearchUserPresenter searchUserPresenter) {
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
