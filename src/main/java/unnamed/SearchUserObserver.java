/*
 * Passes a successful user search list to the fragment's finishRefresh. The view must be a
 * BroadCastUserFragment, or the cast throws ClassCastException.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

public class SearchUserObserver extends BaseEntityListObserver<SearchUserResponse> {

    public final BroadCastUserPresenter presenter;

    public SearchUserObserver(BroadCastUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<SearchUserResponse> data, boolean hasNext) {
        (((BroadCastUserFragment) presenter.view)).finishRefresh(data);
    }
}
