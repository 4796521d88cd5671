/*
 * Tests for what can be done to another user in a voice room, built on `RoomCase`, which supplies
 * the open room `screen`, the backend `room` record, `guest`, `me()`, `until` and `inWindows`.
 * Each test enters a room with a guest seated. `card` taps the guest's seat and returns the user
 * card that opens. Actions go through that card or the room's settings and announcement entries,
 * and their effect is waited for in the backend's room sets (`muted`, `micClosed`, `admins`,
 * `online`) or in the user's own lists.
 */
package com.live.jk.room;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.hhwjy.R;
import com.live.jk.home.adapter.AddAdminUserAdapter;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.net.response.SearchUserResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RoomPersonDialog;

/** Jobs 16, 18, 19: the user card, the room announcement and the room info screen. */
@RunWith(RobolectricTestRunner.class)
public class ModerationTest extends RoomCase {

    /** Taps the guest's seat for the guest's card. */
    private RoomPersonDialog card() throws Exception {
        // Seat `ml1` is the guest's, so tapping it opens the guest's card.
        screen.fragment.ml1.performClick();
        // The card must both be the latest dialog and be showing; a dismissed card from an earlier
        // step would satisfy only the first check.
        until("card", () -> ShadowDialog.getLatestDialog() instanceof RoomPersonDialog && ShadowDialog.getLatestDialog().isShowing());
        return (RoomPersonDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so a narrow card wraps its labels
    public void ownerFollowsMutesMakesAdminAndKicks() throws Exception {
        enterWithGuest(null, "13900000061", "13900000062");
        card().findViewById(R.id.ll_attention_personal).performClick();
        until("following", () -> me().following.contains(guest.id));
        card().findViewById(R.id.ll_mute).performClick();
        until("muted", () -> room.muted.contains(guest.id));
        RoomPersonDialog card = card();
        // Once the guest is muted, the mute label offers to lift the mute.
        assertEquals("解除禁言", card.muteText.getText().toString());
        // Native graphics measure the text as drawn, so a line count of 1 shows that the label did
        // not wrap.
        until("the card wide enough for its labels", () -> card.muteText.getLineCount() == 1);
        card.findViewById(R.id.ll_mic).performClick(); // the guest's mic is open: the card closes it
        until("mic closed", () -> room.micClosed.contains(guest.id));
        card.findViewById(R.id.ll_manager).performClick();
        until("admin", () -> room.admins.contains(guest.id));
        card().findViewById(R.id.ll_kick).performClick();
        until("kicked", () -> !room.online.contains(guest.id));
        // the kick reaches the room: the guest's seat is freed, and the owner stays in the room's audio
        until("seat freed", () -> screen.fragment.ml1.getUserId() == null);
        // The room id held by the audio engine is unchanged, so the owner is still in the room's
        // audio.
        assertEquals(room.id, engine("roomID"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void audienceCanOnlyBlacklistAnotherUser() throws Exception {
        enterWithGuest("13900000063", "13900000064", "13900000065");
        RoomPersonDialog card = card();
        // An audience member's card has no mute view at all, and its kick view is not shown.
        assertTrue(card.findViewById(R.id.ll_mute) == null && !card.kickView.isShown());
        card.findViewById(R.id.ll_black).performClick();
        until("blacklisted", () -> me().blacklist.contains(guest.id));
    }

    @Test
    @Config(qualifiers = "xhdpi") // pixels and dp differ, as on a phone
    public void ownerSavesTheAnnouncementAndTheAudienceOnlyReadsIt() throws Exception {
        enterWithGuest(null, "13900000066", "13900000067");
        screen.fragment.getView().findViewById(R.id.rl_notification).performClick();
        // The editor is built from the intent the room screen started, so it edits this room.
        RoomAnnouncementSettingActivity editor = Robolectric.buildActivity(RoomAnnouncementSettingActivity.class, nextStarted(screen)).setup().get();
        editor.etTitle.setText("今晚八点开唱");
        // The save action in the title bar has to be visible before it is clicked.
        assertTrue(editor.title.rightText.isShown());
        editor.title.rightText.performClick();
        // Saving is done only when the backend holds the new notice and the editor has closed.
        until("saved", () -> "今晚八点开唱".equals(room.notice) && editor.isFinishing());
        loginMain("13900000068");
        MultiPlayerAudioLiveActivity audience = join(room.id);
        audience.fragment.getView().findViewById(R.id.rl_notification).performClick();
        // For the audience the notice opens no screen; it is only read in a window on top of the
        // room.
        assertNull(shadowOf(audience).getNextStartedActivity());
        assertEquals("今晚八点开唱", ((TextView) inWindows(R.id.notice_content)).getText().toString());
        // `onScreen` checks the notice's place on screen, beyond its text.
        until("the notice on screen", () -> onScreen(inWindows(R.id.notice_content)));
    }

    @Test
    public void roomInfoShowsTheRoomAndMakesTheGuestAdmin() throws Exception {
        enterWithGuest(null, "13900000069", "13900000070");
        screen.fragment.roomBottomLayout.findViewById(R.id.iv_setting).performClick();
        // The settings panel's animation ends at offsets 0 and 0, its resting place.
        assertEquals(List.of(0f, 0f), animationEnd(inWindows(R.id.room_info))); // the settings slide in
        inWindows(R.id.room_info).performClick();
        RoomDetailActivity detail = Robolectric.buildActivity(RoomDetailActivity.class, nextStarted(screen)).setup().get();
        // The online count of "2" is the owner plus the guest.
        assertEquals("2", ((TextView) detail.findViewById(R.id.tv_room_online_count)).getText().toString());
        detail.findViewById(R.id.iv_manager_add_room_detail).performClick();
        until("admin tab", () -> detail.adminControlFragment.getView() != null);
        RecyclerView users = detail.adminControlFragment.getView().findViewById(R.id.rv_search);
        // The add-admin list fills with the room's two users.
        until("room users", () -> users.getAdapter().getItemCount() == 2);
        List<SearchUserResponse> rows = ((AddAdminUserAdapter) users.getAdapter()).getData();
        // The order of the rows is not fixed, so the guest's row is picked by its user id.
        users.findViewHolderForAdapterPosition(rows.get(0).getUser_id().equals("" + guest.id) ? 0 : 1).itemView.performClick();
        until("admin", () -> room.admins.contains(guest.id));
    }
}
