/*
 * Sends the result of the contact list request to the ContactChildFragment behind the presenter:
 * success passes the list to finishRefresh, and error passes null.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.message.views.fragment.ContactChildFragment;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * The presenter's view must be a ContactChildFragment, or both callbacks throw ClassCastException.
 */
public class ContactObserver extends BaseEntityListObserver<ContactResponse> {

    public final ContactChildPresenter presenter;

    public ContactObserver(ContactChildPresenter contactPresenter) {
        presenter = contactPresenter;
    }

    @Override
    public void error() {
        ((ContactChildFragment) presenter.view).finishRefresh(null);
    }

    @Override
    public void success(List<ContactResponse> list, boolean isEmpty) {
        ((ContactChildFragment) presenter.view).finishRefresh(list);
    }
}
