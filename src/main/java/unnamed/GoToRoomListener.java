/*
 * Built with the partner's personal data, it closes the confirm prompt and joins the room whose id
 * is in that data, through the shared RoomBaseNew instance.
 */
package unnamed;

import android.view.View;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.PersonalResponse;

/**
 * "Find them in the room" on the prompt shown when the chat partner is in a room: closes the
 * prompt and enters that room.
 */
public class GoToRoomListener implements View.OnClickListener {
    public final PersonalDataCallback callback;
    public final ConfirmDialog dialog;
    public final PersonalResponse response;

    public GoToRoomListener(PersonalDataCallback callback, ConfirmDialog dialog, PersonalResponse response) {
        this.callback = callback;
        this.dialog = dialog;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        // The prompt is closed before the join starts, so it does not stay up while the room
        // opens.
        dialog.dismiss();
        RoomBaseNew.getInstance().joinRoom(response.getDetail().getUser_enter_room_id());
    }
}
