/*
 * Keeps one search popup per contacts screen and feeds each search's results into it. The popup is
 * built lazily on the first call, so later searches reuse the same instance and whatever state it
 * keeps.
 */
package unnamed;

import android.widget.LinearLayout;

import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Shows contact search results of the contacts screen in a dropdown below the search bar; the
 * dropdown is made on the first search and reused after.
 */
public class ContactSearcher {

    public final ContactActivity activity;
    public ContactSearchPopup popup;

    public ContactSearcher(ContactActivity activity) {
        this.activity = activity;
    }

    public void search(LinearLayout anchor, List<ContactResponse> contacts, String keyword, EContactType contactType) {
        // Null only before the first search.
        if (popup == null) {
            popup = new ContactSearchPopup(activity);
        }
        popup.showSearch(anchor, contacts, keyword, contactType);
    }
}
