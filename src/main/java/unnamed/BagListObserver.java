/*
 * Handles one page of bag items for the presenter: on success the items and the has-next flag go
 * to the bag activity's load-more finish.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.net.response.BagResponse;

import java.util.List;

public class BagListObserver extends BaseEntityListObserver<BagResponse>{

    public final BagPresenter presenter;

    public BagListObserver(BagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<BagResponse> data, boolean hasNext) {
        ((BagActivity) presenter.view).finishLoadMore(data, hasNext);
    }

    @Override
    public void error() {
        // Steps the page counter back so the next load asks for the same page again, then ends
        // loading with no data while still reporting more to load.
        presenter.page--;
        ((BagActivity) presenter.view).finishLoadMore(null, true);
    }
}
