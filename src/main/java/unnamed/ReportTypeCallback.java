/*
 * Connects the other-reason report dialog to the report API. The reported user id is read from the
 * dialog's userInfo when the report is sent, and ReportSuccessObserver is given the dialog to
 * handle the result.
 */
package unnamed;

import com.live.jk.net.ApiFactory;

/**
 * Sends the reason typed in the "other" report dialog for the user shown on the card.
 */
public class ReportTypeCallback implements OtherEventReporter {
    public final RoomPersonDialog dialog;

    public ReportTypeCallback(RoomPersonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void reportOther(String title, String message) {
        ApiFactory.getInstance().personalReport(dialog.userInfo.getUser().getUser_id(), title, message, new ReportSuccessObserver(dialog));
    }
}
