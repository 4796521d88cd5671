package com.live.jk.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.live.hhwjy.R;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: taking and leaving a seat, the mic button, and the host locking a seat (shown through IM). */
@RunWith(RobolectricTestRunner.class)
public class SeatTest extends RoomCase {

    @Test
    public void audienceTakesASeatOpensTheMicAndLeavesFromTheOwnCard() throws Exception {
        String roomId = othersRoom("13900000051", "room_name", "麦位");
        loginMain("13900000052");
        MultiPlayerAudioLiveActivity room = join(roomId);
        room.fragment.ml1.performClick();
        until("seated", () -> Integer.valueOf(me().id).equals(server.backend.rooms.get(roomId).seats[1])
                && ("" + me().id).equals(room.fragment.ml1.getUserId()));
        ImageView mic = room.fragment.roomBottomLayout.findViewById(R.id.iv_mic);
        mic.performClick();
        assertEquals(R.drawable.icon_mic_open, shadowOf(mic.getDrawable()).getCreatedFromResId());
        room.fragment.ml1.performClick();
        until("own card", () -> inWindows(R.id.ll_seat_down) != null && inWindows(R.id.ll_seat_down).isShown());
        inWindows(R.id.ll_seat_down).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // 确定下座?
        until("left the seat", () -> server.backend.rooms.get(roomId).seats[1] == null);
    }

    @Test
    public void hostLocksASeat() throws Exception {
        loginMain("13900000053");
        String roomId = createRoom("锁麦");
        MultiPlayerAudioLiveActivity room = join(roomId);
        room.fragment.getView().findViewById(R.id.lin_avatar).performClick();
        until("on the host seat", () -> room.fragment.isHost);
        room.fragment.ml2.performClick();
        inWindows(R.id.block_mic).performClick();
        until("locked", () -> server.backend.rooms.get(roomId).locked[2] && room.fragment.ml2.isBlock());
    }
}
