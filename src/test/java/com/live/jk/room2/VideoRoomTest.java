package com.live.jk.room2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.fragment.MultiPlayerLiveVideoFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Jobs 23 and 24: entering an anchor's video room (single anchor, four seats) from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoRoomTest extends RoomTestBase {

    /** An anchor opens a video room; the logged-in user enters it from the main screen. */
    private Intent enter(String phone, String anchorPhone, String type) throws Exception {
        String anchor = otherUser(anchorPhone);
        Map<?, ?> made = (Map<?, ?>) server.backend.handle("POST", "live_room/create_room",
                Map.of("room_name", "主播房", "room_category", "video", "room_type", type), anchor);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(phone)).setup().get();
        RoomBaseNew.getInstance().joinRoom((String) made.get("room_id"));
        return nextStarted(main);
    }

    @Test
    public void audienceWatchesSoloRoomAndLeavesIt() throws Exception {
        Intent intent = enter("13800002301", "13800002311", "solo");
        assertEquals(SinglePlayerLiveVideoActivity.class.getName(), intent.getComponent().getClassName());
        SinglePlayerLiveVideoActivity room = Robolectric.buildActivity(SinglePlayerLiveVideoActivity.class, intent).setup().get();
        assertEquals("主播房", ((TextView) room.findViewById(R.id.tv_title_single_player_live_video)).getText().toString());
        Backend.Room state = server.backend.rooms.get(RoomBaseNew.getInstance().getRoomId());
        int me = Integer.parseInt(UserManager.getInstance().getUserId());
        assertTrue(state.online.contains(me));
        room.findViewById(R.id.iv_menu).performClick();
        inWindows(R.id.room_exit).performClick();
        assertNotNull(await(() -> !state.online.contains(me)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen closes 500 ms after the leave
        assertTrue(room.isFinishing());
    }

    @Test
    public void multiVideoRoomShowsFourSeats() throws Exception {
        Intent intent = enter("13800002302", "13800002312", "multi");
        assertEquals(MultiPlayerLiveVideoActivity.class.getName(), intent.getComponent().getClassName());
        MultiPlayerLiveVideoActivity room = Robolectric.buildActivity(MultiPlayerLiveVideoActivity.class, intent).setup().get();
        MultiPlayerLiveVideoFragment seats = fragment(room, MultiPlayerLiveVideoFragment.class);
        assertNotNull(seats.broadcasterLayout3);
        assertFalse(seats.broadcasterLayout0.getWidth() == 0);
    }
}
