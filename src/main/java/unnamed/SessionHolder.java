/*
 * Reacts to the report action of the chat partner sheet by opening a report-reason dialog on the
 * chat screen.
 */
package unnamed;

/**
 * Actions of the chat partner sheet (SessionUserDialog) that need the chat screen; {@code owner}
 * leads to it.
 */
public class SessionHolder implements SessionUserDialog.SessionUserListener {
    public final TitleRightClickListener owner;

    public SessionHolder(TitleRightClickListener owner) {
        this.owner = owner;
    }

    /**
     * Opens the list of report reasons; the choice goes to the chat screen's report callback.
     */
    public void report() {
        // owner.activity is the chat screen reached through the title-bar listener.
        InviteDialog dialog = new InviteDialog(owner.activity);
        // The callback is wired before the dialog is shown.
        dialog.callListener = owner.activity.sessionCallback;
        dialog.show();
    }
}
