/*
 * Observes a request started from SearchPresenter: loading shows on start and hides on completion,
 * and success tells the view to toggle the friend status for the captured response at the captured
 * list position.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.response.SearchUserResponse;

public class SearchUserObserver4 extends BaseObserver {
    public final int position;
    public final SearchUserResponse response;
    public final SearchPresenter presenter;

    /**
     * The response and position are fixed here and passed unchanged to toggleFriendStatus on
     * success.
     */
    public SearchUserObserver4(SearchPresenter searchUserPresenter,
                               SearchUserResponse searchUserResponse,
                               int i) {
        presenter = searchUserPresenter;
        response = searchUserResponse;
        position = i;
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
        presenter.view.toggleFriendStatus(response, position);
    }

}
