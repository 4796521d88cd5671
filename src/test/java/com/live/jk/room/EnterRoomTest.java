package com.live.jk.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.live.jk.AppTestBase;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CreateRoomResponse;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnterRoomTest extends AppTestBase {

    @Test
    public void joinRoomOpensVoiceRoom() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login("13900000011")).setup().get();
        AtomicReference<String> id = new AtomicReference<>();
        ApiFactory.getInstance().createRoom("聊天室", "1", "", "audio", "", "multi", "", "", new BaseEntityObserver<CreateRoomResponse>() {
            @Override
            public void success(CreateRoomResponse data) {
                id.set(data.getRoom_id());
            }
        });
        String roomId = await(id::get);
        RoomBaseNew.getInstance().joinRoom(roomId);
        Intent room = nextStarted(main);
        assertEquals(MultiPlayerAudioLiveActivity.class.getName(), room.getComponent().getClassName());
        MultiPlayerAudioLiveActivity act = Robolectric.buildActivity(MultiPlayerAudioLiveActivity.class, room).setup().get();
        assertEquals("聊天室", act.tvTitle.getText().toString());
    }
}
