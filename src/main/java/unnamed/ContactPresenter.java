/*
 * Presenter of the contacts search. search forwards the keyword, list type and page to the API.
 * The reply goes to a ContactListObserver, which also keeps the keyword and type.
 */
package unnamed;

import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.net.ApiFactory;

/**
 * Presenter of the contacts screen: the keyword search in friends, following or fans.
 */
public class ContactPresenter extends BasePresenter<ContactActivity> {

    public ContactPresenter(ContactActivity view) {
        super(view);
    }

    public void search(String keyword, EContactType contactType, int page) {
        ApiFactory.getInstance().getContactList(keyword, contactType, page, new ContactListObserver(this, keyword, contactType));
    }
}
