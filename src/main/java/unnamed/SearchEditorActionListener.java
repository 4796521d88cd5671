/*
 * Adds nothing to ContactSearchListener; it only passes the activity to the parent constructor.
 */
package unnamed;

import com.live.jk.message.views.activity.ContactActivity;

/**
 * Search-box action of the contact screen: the search itself is ContactSearchListener's (enter
 * runs the contact search of the current tab from page 1).
 */
public class SearchEditorActionListener extends ContactSearchListener {

    public SearchEditorActionListener(ContactActivity activity) {
        super(activity);
    }
}
