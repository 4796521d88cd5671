package com.live.jk.room2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.home.views.activity.*;
import com.live.jk.home.views.fragment.MultiPlayerLiveVideoFragment;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stub.backend.Backend;

/** Jobs 23 and 24: entering an anchor's video room (single anchor, four seats) from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoRoomTest extends RoomTestBase {

    private Backend.Room room;

    /** An anchor opens a video room; the logged-in user enters it as a home card does. */
    private Intent enter(String phone, String anchorPhone, String type) throws Exception {
        room = room(otherUser(anchorPhone), "video", type);
        MainActivity main = openMain(phone);
        RoomBaseNew.getInstance().joinRoom(room.id);
        return nextStarted(main);
    }

    @Test
    public void audienceWatchesSoloRoomAndLeavesIt() throws Exception {
        Intent intent = enter("13800002301", "13800002311", "solo");
        assertEquals(SinglePlayerLiveVideoActivity.class.getName(), intent.getComponent().getClassName());
        SinglePlayerLiveVideoActivity screen = Robolectric.buildActivity(SinglePlayerLiveVideoActivity.class, intent).setup().get();
        assertEquals("老房间", ((TextView) screen.findViewById(R.id.tv_title_single_player_live_video)).getText().toString());
        Integer me = Integer.valueOf(myId());
        assertTrue(room.online.contains(me));
        screen.findViewById(R.id.iv_menu).performClick();
        inWindows(R.id.room_exit).performClick();
        assertNotNull(await(() -> !room.online.contains(me)));
        // the screen closes 500 ms after the answer, which reaches it after the backend has let the user out
        assertNotNull(await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        }));
    }

    @Test
    public void multiVideoRoomShowsFourSeats() throws Exception {
        Intent intent = enter("13800002302", "13800002312", "multi");
        assertEquals(MultiPlayerLiveVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(await(() -> ZGManager.getInstance().isInitSDK)); // the engine is set up from the config the main screen loads
        MultiPlayerLiveVideoActivity screen = Robolectric.buildActivity(MultiPlayerLiveVideoActivity.class, intent).setup().get();
        MultiPlayerLiveVideoFragment seats = fragment(screen, MultiPlayerLiveVideoFragment.class);
        assertNotNull(seats.broadcasterLayout3);
        assertNotEquals(0, seats.broadcasterLayout0.getWidth());
        // seat 0 publishes into this room: another member logging in finds the stream
        seats.broadcasterLayout0.performClick();
        ZegoLiveRoom viewer = new ZegoLiveRoom();
        viewer.initSDK(ZGManager.getInstance().appId, ZGManager.getInstance().appSign);
        viewer.setUser("viewer", "viewer");
        List<String> streams = new ArrayList<>();
        viewer.loginRoom(room.id, 2, (code, list) -> Arrays.stream(list).forEach(s -> streams.add(s.streamID)));
        assertEquals(List.of("007"), await(() -> streams.isEmpty() ? null : streams));
    }
}
