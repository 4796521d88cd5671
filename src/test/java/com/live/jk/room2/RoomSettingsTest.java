/*
 * Drives the owner's settings screen for a voice room. open fetches room_detail as the owner,
 * reads it into a RoomDetailResponse and passes it in the intent. Tests edit fields and tap save,
 * then check the backend room directly. Other tests close the room and follow the stats screen and
 * the back-home screen. Each save or close is confirmed by the activity it starts next.
 */
package com.live.jk.room2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.live.hhwjy.R;
import com.live.jk.home.views.activity.*;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.net.response.RoomDetailResponse;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

/** Job 20: the owner's room settings (rename, cover, background, lock) and closing the room. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest extends RoomTestBase {

    /** As the voice room's settings menu opens it. */
    private RoomNewSettingsActivity open(Backend.Room room) {
        // The answer goes through Gson into RoomDetailResponse, so the extra holds the response
        // class the screen reads.
        RoomDetailResponse detail = as(ask(user(myToken()), "live_room/room_detail", "room_id", room.id), RoomDetailResponse.class);
        Intent intent = new Intent().putExtra("0x1112", detail).putExtra("room_type", 112234);
        return Robolectric.buildActivity(RoomNewSettingsActivity.class, intent).setup().get();
    }

    @Test
    public void ownerRenamesAndLocksRoom() throws Exception {
        Backend.Room room = loginWithRoom("13800002001", "audio", "multi");
        RoomNewSettingsActivity settings = open(room);
        // Waiting for the labels shows the screen's first load has ended before fields are edited.
        assertNotNull(await(() -> settings.lableAdapter.getData().size() > 0));
        ((EditText) settings.findViewById(R.id.et_name_room_setting)).setText("新房间");
        ((EditText) settings.findViewById(R.id.et_welcome)).setText("欢迎");
        // Choosing the lock shows the password input.
        settings.findViewById(R.id.ll_pwd_lock).performClick();
        ((EditText) settings.findViewById(R.id.edt_pwd)).setText("1234");
        // Runs posted main-looper work so the cover and background lists lay out their first items
        // before they are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        settings.rvCover.findViewHolderForAdapterPosition(0).itemView.performClick();
        settings.rvBackground.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The title's right text saves, and the app then starts the voice room screen.
        settings.title.rightText.performClick();
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertEquals("新房间", room.name);
        assertEquals("1234", room.authKey);
        assertEquals(0, room.openSweet); // the lock is no sweet-value switch
        // The background saved is the image of the first item tapped.
        assertEquals(settings.backgroundAdapter.getItem(0).getImg(), room.background);
    }

    @Test
    public void ownerClosesRoomAndSeesStats() throws Exception {
        Backend.Room room = loginWithRoom("13800002002", "audio", "multi");
        // A 1-coin rose gives the closing stats a nonzero reward.
        gift(myToken(), "1", 1, myId(), room);
        RoomNewSettingsActivity settings = open(room);
        settings.findViewById(R.id.btn_close_room).performClick();
        // Confirms the close in the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Intent stats = nextStarted(settings);
        // The room is already closed on the backend before the stats screen is built.
        assertFalse(room.open);
        CloseRoomActivity close = Robolectric.buildActivity(CloseRoomActivity.class, stats).setup().get();
        // The reward is the rose's single coin.
        assertEquals("1", ((TextView) close.findViewById(R.id.reward_coin)).getText().toString());
        close.findViewById(R.id.backHome).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(close).getComponent().getClassName());
    }

    @Test
    public void lockedRoomShowsItsLockAndCanBeOpened() throws Exception {
        Backend.Room room = loginWithRoom("13800002003", "audio", "multi");
        // The room is set up on the backend before open, so the loaded detail carries a cover,
        // background, welcome text and key "9999".
        room.cover = "cover.png";
        room.background = "bg.png";
        room.welcome = "欢迎";
        room.authKey = "9999";
        RoomNewSettingsActivity settings = open(room);
        // The password area shows because the room has a key.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.pwd_set).getVisibility());
        // Opening the lock and saving clears the key to an empty string.
        settings.findViewById(R.id.ll_pwd_open).performClick();
        settings.title.rightText.performClick();
        assertNotNull(nextStarted(settings));
        assertEquals("", room.authKey);
    }
}
