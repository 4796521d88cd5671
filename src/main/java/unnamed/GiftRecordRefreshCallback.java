/*
 * Receives the result of the log's first-page request and hands it to the screen held by the
 * presenter, whether the request succeeded or failed.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;

import java.util.List;

/**
 * First page of the received-gift log (pull to refresh); replaces the rows shown.
 */
public class GiftRecordRefreshCallback extends BaseEntityListObserver<MessageGiftResponse> {

    public final GiftRecordPresenter presenter;

    public GiftRecordRefreshCallback(GiftRecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<MessageGiftResponse> data, boolean hasNext) {
        // A successful list goes to the screen as received; only a failure uses null.
        presenter.view.finishRefresh(data);
    }

    @Override
    public void error() {
        // Null ends the refresh as failed and keeps the rows already shown.
        presenter.view.finishRefresh(null);
    }
}
