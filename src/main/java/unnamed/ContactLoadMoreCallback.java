/*
 * Observer of a contacts load-more request. success passes the rows and the hasNext flag on to the
 * fragment. error undoes the page step and still ends the load.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Next page of a contacts list; appends the rows.
 */
public class ContactLoadMoreCallback extends BaseEntityListObserver<ContactResponse> {

    public final ContactChildPresenter presenter;

    public ContactLoadMoreCallback(ContactChildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(List<ContactResponse> data, boolean hasNext) {
        presenter.view.finishLoadMore(data, hasNext);
    }

    @Override
    public void error() {
        // Rolls the page back so the next load-more asks for the same page again.
        presenter.page--;
        // No rows are passed, and hasNext stays true. For example, if this request stepped page
        // from 2 to 3, page is back at 2 now.
        presenter.view.finishLoadMore(null, true);
    }
}
