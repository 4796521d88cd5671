/*
 * At click time, reads the user id from the activity behind the callback and asks its presenter
 * for a "video" invite to that user.
 */
package unnamed;

import android.view.View;

/**
 * "Call anyway" on the prompt shown when the chat partner is in a room: sends the video call
 * request.
 */
public class CallDialogListener implements View.OnClickListener {
    public final PersonalDataCallback callback;

    public CallDialogListener(PersonalDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.activity.presenter.inviteVideoToUser("video", callback.activity.userId);
    }
}
