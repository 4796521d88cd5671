/*
 * Observer of a load-more request in the contact search popup. It reaches the popup only through
 * the popup's static helpers, finishLoad and decrementPage. On failure the page goes back one, and
 * finishLoad gets no rows with hasNext true.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Next page of contact search results in the search dropdown; appends the rows.
 */
public class ContactSearchLoadObserver extends BaseEntityListObserver<ContactResponse> {

    public final ContactSearchPopup popup;

    public ContactSearchLoadObserver(ContactSearchPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success(List<ContactResponse> data, boolean hasNext) {
        ContactSearchPopup.finishLoad(popup, data, hasNext);
    }

    @Override
    public void error() {
        // The page is stepped back so the next load-more asks for the same page again.
        ContactSearchPopup.decrementPage(popup);
        // The page is stepped back before finishLoad, so any load that finishLoad triggers uses
        // the restored page.
        ContactSearchPopup.finishLoad(popup, null, true);
    }
}
