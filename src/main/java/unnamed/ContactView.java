/*
 * Lets the contacts presenter hand a finished keyword search back to the screen.
 */
package unnamed;

import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.net.response.ContactResponse;

import java.util.List;

/**
 * Screen contract of the contacts screen (ContactActivity): shows what a keyword search found.
 */
public interface ContactView extends BaseView<ContactPresenter> {
    /**
     * Takes the same three values ContactSearcher.search takes after its anchor.
     */
    void showSearchResult(List<ContactResponse> contacts, String keyWord, EContactType currentType);
}
