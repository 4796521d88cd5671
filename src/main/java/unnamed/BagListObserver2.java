/*
 * Receives bag list responses for the bag presenter and routes them to the presenter's view, which
 * it casts to BagActivity. Success ends the refresh with the returned list and error ends it with
 * null. successSup hands the whole response over so the view can show gift counts from it.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.net.response.BagResponse;

import java.util.List;

public class BagListObserver2 extends BaseEntityListObserver<BagResponse> {
    /**
     * The presenter's view must be a BagActivity, or each callback fails on the cast.
     */
    public final BagPresenter presenter;

    public BagListObserver2(BagPresenter bagPresenter) {
        this.presenter = bagPresenter;
    }

    @Override // com.live.jk.baselibrary.net.observer.BaseEntityListObserver
    public void error() {
        ((BagActivity) this.presenter.view).finishRefresh(null);
    }

    @Override // com.live.jk.baselibrary.net.observer.BaseEntityListObserver
    public void success(List<BagResponse> list, boolean z) {
        ((BagActivity) this.presenter.view).finishRefresh(list);
    }

    /**
     * This callback receives the full response rather than just its list.
     */
    @Override // com.live.jk.baselibrary.net.observer.BaseEntityListObserver
    public void successSup(BaseEntityListResponse<BagResponse> baseEntityListResponse) {
        ((BagActivity) this.presenter.view).showGiftNum(baseEntityListResponse);
    }
}
