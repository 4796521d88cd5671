package com.live.jk.room2;

import com.google.gson.Gson;
import com.live.jk.AppTestBase;
import com.live.jk.manager.user.UserManager;

import java.util.Map;

import stub.backend.Backend;

/** What the room tests of this area share: a logged-in user who owns a room on the backend stand-in. */
abstract class RoomTestBase extends AppTestBase {

    /** Logs in through the app and opens a room of the given category and type for that user. */
    static Backend.Room loginWithRoom(String phone, String category, String type) throws InterruptedException {
        login(phone);
        Map<?, ?> made = (Map<?, ?>) call("live_room/create_room", Map.of("room_name", "老房间", "room_category", category, "room_type", type));
        return server.backend.rooms.get(made.get("room_id"));
    }

    /** A request of the logged-in user straight to the backend stand-in (fixtures only). */
    static Object call(String route, Map<String, String> params) {
        return server.backend.handle("POST", route, params, UserManager.getInstance().getToken());
    }

    /** Another user, signed in on the backend stand-in only; returns its token. */
    static String otherUser(String phone) {
        server.backend.handle("POST", "live_login/send_msg", Map.of("phone", phone), null);
        Map<?, ?> in = (Map<?, ?>) server.backend.handle("POST", "live_login/login",
                Map.of("phone", phone, "value", server.issuedCode(phone)), null);
        return (String) in.get("token");
    }

    /** The first fragment of that type the screen holds (its pager's first tab). */
    static <F> F fragment(androidx.fragment.app.FragmentActivity screen, Class<F> type) {
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** A view of any window on screen (popups have windows of their own). */
    static android.view.View inWindows(int id) {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            android.view.View view = windows.getRootView(name).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** A backend answer read into one of the app's response classes. */
    static <T> T as(Object answer, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(answer), type);
    }
}
