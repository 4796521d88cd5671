package com.live.jk.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.live.jk.AppTestBase;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CreateRoomResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.Before;
import org.robolectric.Robolectric;

import stub.backend.Backend;
import unnamed.ActivityNavigator2;
import unnamed.ImageLoader;

/** The app's user logs in and enters rooms; other users act on the backend as their own clients would. */
public abstract class RoomCase extends AppTestBase {

    protected MainActivity main;

    @Before
    public void forgetEarlierTests() {
        ActivityNavigator2.activities.clear();
        ImageLoader.lastClickTime = 0; // the clock starts again with each test
    }

    protected static void until(String what, Supplier<Boolean> condition) throws InterruptedException {
        assertTrue(what, Boolean.TRUE.equals(await(condition)));
    }

    protected void loginMain(String phone) throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, login(phone)).setup().get();
    }

    /** The logged-in user creates a voice room through ApiFactory, as CreateRoomPresenter does. */
    protected static String createRoom(String name) throws Exception {
        AtomicReference<String> id = new AtomicReference<>();
        ApiFactory.getInstance().createRoom(name, "1", "", "audio", "", "multi", "", "", new BaseEntityObserver<CreateRoomResponse>() {
            @Override
            public void success(CreateRoomResponse data) {
                id.set(data.getRoom_id());
            }
        });
        return await(id::get);
    }

    /** A room of another user, made with these create_room fields. */
    protected static String othersRoom(String phone, String... fields) {
        return (String) ((Map<?, ?>) call(other(phone).token, "live_room/create_room", fields)).get("room_id");
    }

    /** Joins through RoomBaseNew from the main screen and opens the room screen that starts. */
    protected MultiPlayerAudioLiveActivity join(String roomId) throws Exception {
        RoomBaseNew.getInstance().joinRoom(roomId);
        return opened();
    }

    protected MultiPlayerAudioLiveActivity opened() throws Exception {
        Intent intent = nextStarted(main);
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MultiPlayerAudioLiveActivity.class, intent).setup().get();
    }

    /** Another user's client logs in at the backend (the user's token is then set). */
    protected static Backend.User other(String phone) {
        call(null, "live_login/send_msg", "phone", phone);
        call(null, "live_login/login", "phone", phone, "value", server.issuedCode(phone));
        return server.backend.users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().get();
    }

    protected static Backend.User me() {
        return server.backend.users.get(Integer.parseInt(UserManager.getInstance().getUserId()));
    }

    protected static Object call(String token, String route, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return server.backend.handle("POST", route, params, token);
    }

    /** The view with this id in the newest window that has one (dialogs and popups included). */
    protected static View inWindows(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
