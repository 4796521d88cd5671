/*
 * Receives the sex confirmed in the choice dialog and passes its id and display name to the edit
 * screen's presenter.
 */
package unnamed;

import com.live.jk.mine.views.activity.EditActivity;

/**
 * Saves the sex chosen on the profile-edit screen; the screen shows it once the server has it.
 */
public class SexSelectListener implements SelectionCallback {
    public final EditActivity activity;

    public SexSelectListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String id, String name) {
        // Both values go on: the id for the request and the name for display.
        activity.presenter.editGender(id, name);
    }
}
