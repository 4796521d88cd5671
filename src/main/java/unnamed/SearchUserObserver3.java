/*
 * Request observer for an attention action on a search result. It shows the view's loading
 * indicator when the request starts and hides it on completion. On success it asks the view to
 * toggle the attention status of the stored response at the stored list position.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.response.SearchUserResponse;

public class SearchUserObserver3 extends BaseObserver {

    public final SearchPresenter presenter;
    public final SearchUserResponse response;
    public final int position;

    public SearchUserObserver3(SearchPresenter presenter, SearchUserResponse response, int position) {
        this.presenter = presenter;
        this.response = response;
        this.position = position;
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void success() {
        presenter.view.toggleAttentionStatus(response, position);
    }
}
