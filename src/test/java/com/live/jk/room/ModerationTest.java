package com.live.jk.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.hhwjy.R;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;
import unnamed.RoomPersonDialog;

/** Jobs 16, 18, 19: the user card, the room announcement and the room info screen. */
@RunWith(RobolectricTestRunner.class)
public class ModerationTest extends RoomCase {

    private MultiPlayerAudioLiveActivity screen;
    private Backend.Room room;

    /** Enters, with a guest already in it, another user's room, or the app user's own when ownerPhone is null. */
    private Backend.User enterWithGuest(String ownerPhone, String phone, String guestPhone) throws Exception {
        String roomId = ownerPhone == null ? null : othersRoom(ownerPhone, "room_name", "房间");
        loginMain(phone);
        roomId = roomId == null ? createRoom("房间") : roomId;
        Backend.User guest = other(guestPhone);
        call(guest.token, "live_room/enter_room", "room_id", roomId);
        screen = join(roomId);
        room = server.backend.rooms.get(roomId);
        return guest;
    }

    private static void tap(RecyclerView list, Backend.User user) throws Exception {
        until("listed", () -> rowOf(list, user) >= 0);
        list.findViewHolderForAdapterPosition(rowOf(list, user)).itemView.performClick();
    }

    private static int rowOf(RecyclerView list, Backend.User user) {
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            String id = row instanceof OnlineBean ? "" + ((OnlineBean) row).getUser_id() : ((SearchUserResponse) row).getUser_id();
            if (id.equals("" + user.id)) {
                return i;
            }
        }
        return -1;
    }

    /** Swipes to the online page and taps the user there. */
    private RoomPersonDialog card(Backend.User user) throws Exception {
        screen.mViewPager.setCurrentItem(2);
        tap(screen.onlineFragment.onlineList, user);
        until("card", () -> ShadowDialog.getLatestDialog() instanceof RoomPersonDialog && ShadowDialog.getLatestDialog().isShowing());
        return (RoomPersonDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void ownerFollowsMutesMakesAdminAndKicks() throws Exception {
        Backend.User guest = enterWithGuest(null, "13900000061", "13900000062");
        card(guest).findViewById(R.id.ll_attention_personal).performClick();
        until("following", () -> me().following.contains(guest.id));
        card(guest).findViewById(R.id.ll_mute).performClick();
        until("muted", () -> room.muted.contains(guest.id));
        RoomPersonDialog card = card(guest);
        assertEquals("解除禁言", card.muteText.getText().toString());
        card.findViewById(R.id.ll_manager).performClick();
        until("admin", () -> room.admins.contains(guest.id));
        card(guest).findViewById(R.id.ll_kick).performClick();
        until("kicked", () -> !room.online.contains(guest.id));
    }

    @Test
    public void audienceCanOnlyBlacklistAnotherUser() throws Exception {
        Backend.User guest = enterWithGuest("13900000063", "13900000064", "13900000065");
        RoomPersonDialog card = card(guest);
        assertTrue(card.findViewById(R.id.ll_mute) == null && !card.kickView.isShown());
        card.findViewById(R.id.ll_black).performClick();
        until("blacklisted", () -> me().blacklist.contains(guest.id));
    }

    @Test
    public void ownerSavesTheAnnouncementAndTheAudienceOnlyReadsIt() throws Exception {
        loginMain("13900000066");
        String roomId = createRoom("公告");
        MultiPlayerAudioLiveActivity owner = join(roomId);
        owner.fragment.getView().findViewById(R.id.rl_notification).performClick();
        RoomAnnouncementSettingActivity editor = Robolectric.buildActivity(RoomAnnouncementSettingActivity.class, nextStarted(owner)).setup().get();
        editor.etTitle.setText("今晚八点开唱");
        editor.title.rightText.performClick();
        until("saved", () -> "今晚八点开唱".equals(server.backend.rooms.get(roomId).notice) && editor.isFinishing());
        loginMain("13900000067");
        MultiPlayerAudioLiveActivity audience = join(roomId);
        audience.fragment.getView().findViewById(R.id.rl_notification).performClick();
        assertNull(shadowOf(audience).getNextStartedActivity());
        assertEquals("今晚八点开唱", ((TextView) inWindows(R.id.notice_content)).getText().toString());
    }

    @Test
    public void roomInfoShowsTheRoomAndMakesTheGuestAdmin() throws Exception {
        Backend.User guest = enterWithGuest(null, "13900000068", "13900000069");
        screen.fragment.roomBottomLayout.findViewById(R.id.iv_setting).performClick();
        inWindows(R.id.room_info).performClick();
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class, nextStarted(screen)).setup().get();
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_room_online_count)).getText().toString());
        detail.findViewById(R.id.iv_manager_add_room_detail).performClick();
        until("admin tab", () -> detail.adminControlFragment.getView() != null);
        tap(detail.adminControlFragment.getView().findViewById(R.id.rv_search), guest);
        until("admin", () -> room.admins.contains(guest.id));
    }
}
