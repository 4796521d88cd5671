/*
 * Shared helpers for room tests: they create rooms and send gifts through backend requests, map
 * tokens to backend users, and find fragments on app screens. Tokens link the parts. loginWithRoom
 * and myToken read the app's token from UserManager, otherUser returns a new user's token, and
 * user maps any token back to its backend record. gift grants exactly what the gifts cost before
 * sending, so a sender's balance ends where it started.
 */
package com.live.jk.room2;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.live.jk.AppTestBase;
import com.live.jk.manager.user.UserManager;

import java.util.Map;

import stub.backend.Backend;

/** What this area's tests share: users and rooms on the backend stand-in, fragments and popups on screen. */
abstract class RoomTestBase extends AppTestBase {

    /** Logs in through the app; the user then opens a room of that category and type. */
    static Backend.Room loginWithRoom(String phone, String category, String type) throws InterruptedException {
        login(phone);
        // The room is created with the app's own token, so the app's user owns it.
        return room(UserManager.getInstance().getToken(), category, type);
    }

    static Backend.Room room(String token, String category, String type) {
        Map<?, ?> made = (Map<?, ?>) ask(user(token), "live_room/create_room",
                "room_name", "老房间", "room_category", category, "room_type", type);
        // The room id from the answer is used directly as the key into the backend's rooms.
        return server.backend.rooms.get(made.get("room_id"));
    }

    /** Another user, signed in on the backend stand-in only; returns its token. */
    static String otherUser(String phone) {
        return signUp(phone).token;
    }

    static Backend.User user(String token) {
        // A linear scan over users; an unknown token makes get() throw NoSuchElementException.
        return server.backend.users.values().stream().filter(u -> token.equals(u.token)).findFirst().get();
    }

    /** The user of that token gets the coins and sends num of a gift to a user in a room. */
    static void gift(String token, String giftId, int num, String toUserId, Backend.Room room) {
        // Gift ids are 1-based and index gifts at id - 1. The grant is num times the unit price,
        // computed in long. For example, id "4" with num 2 grants twice the coin of gifts.get(3):
        // 2 × 1314 = 2628.
        server.backend.grantCoins(user(token).id, (long) num * server.backend.gifts.get(Integer.parseInt(giftId) - 1).coin);
        // Every parameter goes to the backend as a string.
        ask(user(token), "live_room/send_gift", "gift_id", giftId, "num", "" + num, "user_id", toUserId, "room_id", room.id);
    }

    static String myToken() {
        return UserManager.getInstance().getToken();
    }

    static String myId() {
        return UserManager.getInstance().getUserId();
    }

    /** A backend answer read into one of the app's response classes. */
    static <T> T as(Object answer, Class<T> type) {
        Gson gson = new Gson();
        // The answer is written to JSON and read back, so only keys that match the class's fields
        // or serialized names are filled.
        return gson.fromJson(gson.toJson(answer), type);
    }

    /** The first fragment of that type the screen holds (its pager's first tab). */
    static <F> F fragment(FragmentActivity screen, Class<F> type) {
        // get() throws if the screen holds no fragment of that type.
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
