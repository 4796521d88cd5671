/*
 * Presenter with no methods of its own; it only passes the activity to BasePresenter so the screen
 * fits the presenter contract.
 */
package unnamed;

import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity;

/**
 * Presenter of the full gift wall. The gifts arrive with the intent from the personal screen, so
 * there is nothing to load.
 */
public class GiftListPresenter extends BasePresenter<PersonalGiftListActivity> {

    public GiftListPresenter(PersonalGiftListActivity view) {
        super(view);
    }
}
