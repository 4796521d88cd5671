/*
 * Drives the app from the main screen into another user's video room and checks both what the user
 * sees and what the shared backend records. Each test calls enter, which creates the room, opens
 * the main screen as the given phone, joins the room and captures the intent that the join starts.
 * The test then builds the target screen from that intent. The solo test sends a gift and leaves
 * the room. The multi test waits for the ZEGO engine and checks that seat 0 publishes into the
 * room.
 */
package com.live.jk.room2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.home.views.activity.*;
import com.live.jk.home.views.fragment.MultiPlayerLiveVideoFragment;
import com.live.jk.im.RoomRole;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.widget.GiftPagerLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stub.backend.Backend;

/** Jobs 23 and 24: entering an anchor's video room (single anchor, four seats) from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoRoomTest extends RoomTestBase {

    /**
     * Set by enter; the tests read its id, online set and owner to check the backend's side.
     */
    private Backend.Room room;

    /** An anchor opens a video room; the logged-in user enters it as a home card does. */
    private Intent enter(String phone, String anchorPhone, String type) throws Exception {
        // The room exists before the main screen opens, so the join below can find it.
        room = room(otherUser(anchorPhone), "video", type);
        MainActivity main = openMain(phone);
        RoomBaseNew.getInstance().joinRoom(room.id);
        // This is the intent the join started from the main screen; the tests check its target
        // class before building that screen from it.
        return nextStarted(main);
    }

    @Test
    public void audienceWatchesSoloRoomAndLeavesIt() throws Exception {
        Intent intent = enter("13800002301", "13800002311", "solo");
        assertEquals(SinglePlayerLiveVideoActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its views and fragments
        // exist for the checks below.
        SinglePlayerLiveVideoActivity screen = Robolectric.buildActivity(SinglePlayerLiveVideoActivity.class, intent).setup().get();
        assertEquals("老房间", ((TextView) screen.findViewById(R.id.tv_title_single_player_live_video)).getText().toString());
        assertEquals(RoomRole.ROOM_AUDIENCE, screen.chatFragment.role); // the chat page takes the role from the room the intent holds
        // Converted to Integer so that contains compares like with like against the room's online
        // ids.
        Integer me = Integer.valueOf(myId());
        assertTrue(room.online.contains(me));
        // the anchor (the room's owner) is the gift's recipient, chosen at once: a heart reaches them
        server.backend.grantCoins(me, 10);
        assertNotNull(await(() -> GiftManager.getInstance().getGiftList())); // loaded as the main screen opens
        screen.fragment.roomBottomLayout.findViewById(R.id.iv_gift).performClick();
        assertNotNull(await(() -> inWindows(R.id.tv_money) != null
                && ((TextView) inWindows(R.id.tv_money)).getText().toString().equals("10")));
        ((GiftPagerLayout) inWindows(R.id.gift_layout)).recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        inWindows(R.id.tv_send).performClick();
        // One gift must raise the owner's liveDot to exactly 10, the same amount the user was
        // granted above.
        assertNotNull(await(() -> server.backend.users.get(room.owner).liveDot == 10));
        screen.findViewById(R.id.iv_menu).performClick();
        inWindows(R.id.room_exit).performClick();
        assertNotNull(await(() -> !room.online.contains(me)));
        // the screen closes 500 ms after the answer, which reaches it after the backend has let the user out
        assertNotNull(await(() -> {
            // Each poll moves the paused main looper's clock 100 ms, so the 500 ms delayed close
            // runs after about five polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen.isFinishing();
        }));
    }

    @Test
    public void multiVideoRoomShowsFourSeats() throws Exception {
        Intent intent = enter("13800002302", "13800002312", "multi");
        assertEquals(MultiPlayerLiveVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Waited for before the screen is built, so the seat click below meets a started engine.
        assertTrue(await(() -> ZGManager.getInstance().isInitSDK)); // the engine is set up from the config the main screen loads
        MultiPlayerLiveVideoActivity screen = Robolectric.buildActivity(MultiPlayerLiveVideoActivity.class, intent).setup().get();
        MultiPlayerLiveVideoFragment seats = fragment(screen, MultiPlayerLiveVideoFragment.class);
        assertNotNull(seats.broadcasterLayout3);
        // A nonzero width shows that setup() has laid the seats out, not only inflated them.
        assertNotEquals(0, seats.broadcasterLayout0.getWidth());
        // seat 0 publishes into this room: the process's one engine is logged into it
        seats.broadcasterLayout0.performClick();
        // Both engine values are joined into one string so a failure message shows them together.
        assertEquals(room.id + " 007", engine("roomID") + " " + engine("publishingStreamID"));
    }
}
