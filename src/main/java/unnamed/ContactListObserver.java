/*
 * Network observer for a contact search. start shows the presenter's loading indicator, success
 * passes the result list to the activity together with the keyword and contact type, and completed
 * hides the indicator.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

public class ContactListObserver extends BaseEntityListObserver<ContactResponse>{

    public final String keyword;
    public final ContactPresenter presenter;
    public final EContactType contactType;

    public ContactListObserver(ContactPresenter presenter, String keyword, EContactType contactType) {
        this.presenter=presenter;
        this.keyword=keyword;
        this.contactType=contactType;
    }

    /**
     * The presenter's view is cast to ContactActivity, so a presenter attached to any other view
     * throws ClassCastException here. isHasNext is not used.
     */
    @Override
    public void success(List<ContactResponse> list, boolean isHasNext) {
        ((ContactActivity)presenter.view).showSearchResult(list, keyword,contactType);
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }
}
