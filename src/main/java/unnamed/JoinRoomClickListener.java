/*
 * Click handler for the join-room confirm dialog. It dismisses the dialog and then compares the
 * saved audio room id with the profile's room id. If they match, it reopens the live screen that
 * fits the room type. Otherwise it asks RoomBaseNew to join the profile's room. In every branch
 * the profile activity then finishes.
 */
package unnamed;

import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.manager.room.RoomBaseNew;

public class JoinRoomClickListener implements View.OnClickListener {
    public final PersonalActivity activity;
    public final ConfirmDialog dialog;

    public JoinRoomClickListener(PersonalActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Defaults to an empty string when no room is saved, which never equals a real room id.
        String savedRoomId = AppPreferences.getInstance().preferences.getString("audio_room_id", "");
        String userRoomId = PersonalActivity.getPersonalInfo(activity).getDetail().getUser_enter_room_id();
        if (savedRoomId != null && userRoomId != null) {
            // Same room as the saved one: reopen its screen instead of joining again.
            if (savedRoomId.equals(userRoomId)) {
                if (PersonalActivity.getRoomType(activity) != null) {
                    // The room type "solo" opens the single-player video screen, and any other
                    // non-null type opens the multi-player audio screen; a null type opens
                    // nothing.
                    if (PersonalActivity.getRoomType(activity).equals("solo")) {
                        ActivityNavigator.startActivityOf(activity, SinglePlayerLiveVideoActivity.class);
                    } else {
                        ActivityNavigator.startActivityOf(activity, MultiPlayerAudioLiveActivity.class);
                    }
                }
                activity.finish();
            } else {
                RoomBaseNew.getInstance().joinRoom(PersonalActivity.getPersonalInfo(activity).getDetail().getUser_enter_room_id());
                activity.finish();
            }
        } else {
            // Reached when either id is null; it still joins using the profile's room id.
            RoomBaseNew.getInstance().joinRoom(PersonalActivity.getPersonalInfo(activity).getDetail().getUser_enter_room_id());
            activity.finish();
        }
    }
}
