package com.live.jk.room2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.live.hhwjy.R;
import com.live.jk.broadcaster.views.activity.CloseAllListActivity;
import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.broadcaster.views.fragment.CloseListChildFragment;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.manager.user.UserManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Job 22: a room's contribution ranking, a user's intimacy lists (day tab, then all). */
@RunWith(RobolectricTestRunner.class)
public class ContributionTest extends RoomTestBase {

    /** The logged-in user owns a room; a fan sends a rocket (1314) there, the owner a rose (1). */
    private Backend.Room roomWithGifts(String phone, String fanPhone) throws Exception {
        Backend.Room room = loginWithRoom(phone, "audio", "multi");
        String me = UserManager.getInstance().getUserId();
        String fan = otherUser(fanPhone);
        Backend.User fanUser = server.backend.users.values().stream().filter(u -> fan.equals(u.token)).findFirst().get();
        server.backend.grantCoins(fanUser.id, 2000);
        server.backend.grantCoins(Integer.parseInt(me), 10);
        server.backend.handle("POST", "live_room/send_gift", Map.of("gift_id", "4", "num", "1", "user_id", me, "room_id", room.id), fan);
        call("live_room/send_gift", Map.of("gift_id", "1", "num", "1", "user_id", me, "room_id", room.id));
        return room;
    }

    @Test
    public void rankingListsGiversByValue() throws Exception {
        Backend.Room room = roomWithGifts("13800002201", "13800002211");
        Intent intent = new Intent().putExtra("0x001", room.id).putExtra("0x025", "房主").putExtra("room_type", "multi");
        ContributionActivity ranking = Robolectric.buildActivity(ContributionActivity.class, intent).setup().get();
        ContributionChildFragment day = fragment(ranking, ContributionChildFragment.class);
        assertNotNull(await(() -> day.adapter.getData().size() == 2));
        assertEquals(1314, day.adapter.getData().get(0).getValue());
        assertEquals(1, day.adapter.getData().get(1).getValue());
    }

    @Test
    public void intimacyListOpensTheWholeList() throws Exception {
        roomWithGifts("13800002202", "13800002212");
        Intent intent = new Intent().putExtra("0x001", UserManager.getInstance().getUserId())
                .putExtra("0x025", UserManager.getInstance().getNickName());
        CloseListActivity close = Robolectric.buildActivity(CloseListActivity.class, intent).setup().get();
        CloseListChildFragment day = fragment(close, CloseListChildFragment.class);
        assertNotNull(await(() -> day.adapter.getData().size() == 2));
        assertEquals("1314", day.adapter.getData().get(0).value);
        day.rootView.findViewById(R.id.ll_cent_close_list_footer).performClick();
        Intent toAll = nextStarted(close);
        CloseAllListActivity all = Robolectric.buildActivity(CloseAllListActivity.class, toAll).setup().get();
        assertNotNull(await(() -> all.adapter.getData().size() == 2));
    }
}
