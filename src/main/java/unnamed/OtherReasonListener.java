/*
 * Implements OtherEventReporter for RoomPersonDialog2. reportOther sends a personal report for the
 * user on the card, and ReportSuccessObserver handles the reply on that dialog.
 */
package unnamed;

import com.live.jk.net.ApiFactory;

/**
 * Sends the reason typed in the "other" report dialog for the user shown on the card.
 */
public class OtherReasonListener implements OtherEventReporter {
    public final RoomPersonDialog2 dialog;

    public OtherReasonListener(RoomPersonDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void reportOther(String title, String message) {
        // The user id is read from the dialog when the report is sent, not when the listener is
        // created.
        ApiFactory.getInstance().personalReport(dialog.userInfo.getUser().getUser_id(), title, message, new ReportSuccessObserver(dialog));
    }
}
