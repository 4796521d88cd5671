/*
 * Confirm handler of the restart-room dialog on MainActivity. It picks a room id, preferring the
 * one RoomBaseNew still holds over the main screen's own field, and joins that room again.
 */
package unnamed;

import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;

/**
 * Confirming the restart-room prompt enters the room the user was dropped from again.
 */
public class RestartRoomCallback implements ConfirmDialog.ConfirmListener {
    public final MainActivity activity;

    public RestartRoomCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        // The room screen has already closed itself, but the room id is still held; when the main
        // screen knows none either there is nothing to re-enter.
        String roomId = RoomBaseNew.getInstance().getRoomId();
        // The fallback is taken only for null; an empty id from RoomBaseNew is kept here and then
        // skipped by the check below.
        if (roomId == null) {
            roomId = activity.roomId;
        }
        if (roomId != null && !roomId.isEmpty()) {
            RoomBaseNew.getInstance().joinRoom(roomId);
        }
    }
}
