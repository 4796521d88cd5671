/*
 * Shares the setup for room tests, where the app's user logs in through the main screen and other
 * users act through backend requests as their own clients would. A typical test calls
 * enterWithGuest first. It logs in, has a room created and a guest seated, then joins through
 * RoomBaseNew and builds the voice room screen from the intent the main screen started. That call
 * fills main, screen, room and guest, which later helpers and assertions read. join and me only
 * work after loginMain has set main and the logged-in user.
 */
package com.live.jk.room;

import static org.junit.Assert.*;

import android.content.Intent;

import com.live.jk.AppTestBase;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;

import java.util.Map;
import java.util.function.Supplier;

import org.robolectric.Robolectric;

import stub.backend.Backend;

/** The app's user logs in and enters rooms; other users act on the backend as their own clients would. */
public abstract class RoomCase extends AppTestBase {

    protected MainActivity main;

    /**
     * Boolean.TRUE.equals turns a null or false result from await into a failure, so the message
     * names the step that never happened.
     */
    protected static void until(String what, Supplier<Boolean> condition) throws InterruptedException {
        assertTrue(what, Boolean.TRUE.equals(await(condition)));
    }

    protected void loginMain(String phone) throws Exception {
        main = openMain(phone);
    }

    /** The user's client creates a voice room (locked when key is not empty). */
    protected static String createRoom(Backend.User owner, String name, String key) {
        // Only room_id is kept from the answer map; an empty key gives an open room, as
        // enterWithGuest uses.
        Map<?, ?> room = (Map<?, ?>) ask(owner, "live_room/create_room", "room_name", name, "room_auth_key", key);
        return (String) room.get("room_id");
    }

    protected MultiPlayerAudioLiveActivity screen;
    protected Backend.Room room;
    protected Backend.User guest;

    /** The app's user enters another user's room, or its own when ownerPhone is null, where a guest sits on seat 1. */
    protected void enterWithGuest(String ownerPhone, String phone, String guestPhone) throws Exception {
        // With a null ownerPhone the owner is resolved only after login, because me() reads the
        // logged-in user's id.
        Backend.User owner = ownerPhone == null ? null : signUp(ownerPhone);
        loginMain(phone);
        String roomId = createRoom(owner == null ? me() : owner, "房间", "");
        guest = signUp(guestPhone);
        // The guest enters and takes seat 1 before the app joins, so the room screen loads with
        // that seat already filled.
        ask(guest, "live_room/enter_room", "room_id", roomId);
        ask(guest, "live_room/up_seat", "room_id", roomId, "seat_num", "1");
        screen = join(roomId);
        // The backend room is kept so tests can check its seats, online list and locks directly.
        room = server.backend.rooms.get(roomId);
    }

    /** Joins through RoomBaseNew from the main screen (null: already asked) and opens the room screen that starts. */
    protected MultiPlayerAudioLiveActivity join(String roomId) throws Exception {
        // A null id skips the join call when it was already triggered, as after a password dialog,
        // and only collects the activity the main screen started.
        if (roomId != null) {
            RoomBaseNew.getInstance().joinRoom(roomId);
        }
        Intent intent = nextStarted(main);
        // Fails early if the main screen launched anything other than the voice room screen.
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MultiPlayerAudioLiveActivity.class, intent).setup().get();
    }

    /** The app's user at the backend. */
    protected static Backend.User me() {
        // The app keeps the user id as a string while the backend map is keyed by integer, hence
        // the parse.
        return server.backend.users.get(Integer.parseInt(UserManager.getInstance().getUserId()));
    }
}
