/*
 * Delivers a page of gift records from the presenter to its view, or steps the page counter back
 * on failure. The view must be a GiftRecordActivity, or the cast throws ClassCastException.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.message.views.activity.GiftRecordActivity;

import java.util.List;

public class GiftRecordObserver extends BaseEntityListObserver<MessageGiftResponse> {

    public final GiftRecordPresenter presenter;

    public GiftRecordObserver(GiftRecordPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Steps presenter.page back by one, then ends load-more with null data and hasNext true.
     */
    @Override
    public void error() {
        presenter.page--;
       (((GiftRecordActivity) presenter.view)).finishLoadMore(null, true);
    }

    @Override
    public void success(List<MessageGiftResponse> data, boolean hasNext) {
       (((GiftRecordActivity) presenter.view)).finishLoadMore(data, hasNext);
    }
}
