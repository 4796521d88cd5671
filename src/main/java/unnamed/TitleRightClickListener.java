/*
 * Each tap builds a new SessionUserDialog, gives it a SessionHolder that wraps this listener and
 * so reaches the activity, and shows it on the activity's fragment manager under the tag
 * "session_user".
 */
package unnamed;

import android.view.View;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * The "more" icon of the chat screen's title: opens the sheet with profile, report and blacklist
 * for the chat partner.
 */
public class TitleRightClickListener implements View.OnClickListener {
    public final MessageSessionActivity activity;

    public TitleRightClickListener(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SessionUserDialog dialog = new SessionUserDialog();
        dialog.setListener(new SessionHolder(this));
        dialog.show(activity.getSupportFragmentManager(), "session_user");
    }
}
