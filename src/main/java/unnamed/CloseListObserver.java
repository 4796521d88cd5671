/*
 * Observer for the close-list request that shows a loading indicator on start, hands the returned
 * list to the view, and hides the indicator on completion.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.net.response.CloseResponse;

import java.util.List;

public class CloseListObserver extends BaseListObserver<CloseResponse> {
    public final CloseListPresenter2 presenter;

    public CloseListObserver(CloseListPresenter2 presenter2) {
        presenter = presenter2;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    /**
     * Casts the presenter's view to CloseAllListActivity, so this observer only works when that
     * activity is the view.
     */
    @Override
    public void success(List<CloseResponse> datas) {
        ((CloseAllListActivity)presenter.view).showList(datas);
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }
}
