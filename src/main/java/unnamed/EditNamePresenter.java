/*
 * Presenter of the nickname screen. saveName sends a profile edit through ApiFactory and gives a
 * UsernameObserver the same name, so the observer, not the presenter, updates the screen once the
 * request answers.
 */
package unnamed;

import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.net.ApiFactory;

/**
 * Saves a new nickname; UsernameObserver reports the saved name back to the screen.
 */
public class EditNamePresenter extends BasePresenter<EditNameActivity> {

    public EditNamePresenter(EditNameActivity view) {
        super(view);
    }

    public void saveName(String name) {
        // Only the nickname is sent; every other profile field is null, meaning unchanged.
        ApiFactory.getInstance().edit(name, null, null, null, null, null, null, null, null, null, null, null,
                new UsernameObserver(this, name));
    }
}
