/*
 * Handles a fetched PersonalResponse before a video call from the message session. When the user's
 * enter-room id is anything but "0", a ConfirmDialog offers either to call anyway or to go to that
 * room. Otherwise the presenter sends the video invite at once.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.response.PersonalResponse;

public class PersonalDataCallback extends BaseEntityObserver {
    public final MessageSessionActivity activity;

    public PersonalDataCallback(MessageSessionActivity messageSessionActivity) {
        activity = messageSessionActivity;
    }

    @Override
    public void success(Object data) {
        PersonalResponse response = ((PersonalResponse) data);
        // Only the exact string "0" skips the dialog.
        if (!response.getDetail().getUser_enter_room_id().equals("0")) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(activity);
            confirmDialog.setMessage("ta正在房间中互动,继续呼叫吗?");
            confirmDialog.setRightOnclick(new CallDialogListener(this));
            confirmDialog.show();
            confirmDialog.setLeftText("去房间找ta");
            // The left action receives both the dialog and the response.
            confirmDialog.setLeftOnclick(new GoToRoomListener(this, confirmDialog, response));
            confirmDialog.show();

        } else {
            activity.presenter
                    .inviteVideoToUser("video", activity.userId);
        }
    }

}
