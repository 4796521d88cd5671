package com.live.jk.room2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.home.views.activity.RoomGiftDetailsActivity;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.manager.user.UserManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** Job 21: a room's gift income by period, and the gift records of one period. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftFlowTest extends RoomTestBase {

    private RoomGiftFlowActivity flowWithOneGift(String phone) throws Exception {
        Backend.Room room = loginWithRoom(phone, "audio", "multi");
        String me = UserManager.getInstance().getUserId();
        server.backend.grantCoins(Integer.parseInt(me), 600);
        call("live_room/send_gift", Map.of("gift_id", "3", "num", "1", "user_id", me, "room_id", room.id));
        Intent intent = new Intent().putExtra("room_detail_id", room.id).putExtra("room_type", 112234);
        return Robolectric.buildActivity(RoomGiftFlowActivity.class, intent).setup().get();
    }

    private RoomGiftDetailsActivity details(RoomGiftFlowActivity flow, int period) throws Exception {
        flow.findViewById(period).performClick();
        Intent intent = nextStarted(flow);
        assertEquals(RoomGiftDetailsActivity.class.getName(), intent.getComponent().getClassName());
        RoomGiftDetailsActivity details = Robolectric.buildActivity(RoomGiftDetailsActivity.class, intent).setup().get();
        java.util.List<?> before = details.adapter.getData();
        assertNotNull(await(() -> details.adapter.getData() != before)); // the first page replaces the empty list
        return details;
    }

    @Test
    public void todaysGiftIsCountedAndListed() throws Exception {
        RoomGiftFlowActivity flow = flowWithOneGift("13800002101");
        TextView today = flow.findViewById(R.id.tv_today_coin);
        assertEquals("520", await(() -> "520".equals(today.getText().toString()) ? "520" : null));
        RoomGiftDetailsActivity details = details(flow, R.id.ll_today_coin);
        assertEquals(1, details.adapter.getData().size());
        assertEquals("跑车", details.adapter.getData().get(0).getGift_name());
    }

    @Test
    public void yesterdayListsNoneOfTodaysGifts() throws Exception {
        RoomGiftFlowActivity flow = flowWithOneGift("13800002102");
        assertEquals(0, details(flow, R.id.ll_yesterday_coin).adapter.getData().size());
    }
}
