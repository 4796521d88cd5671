/*
 * Checks a room's gift income by period and the gift records of one period, after a single gift
 * sent today. flowWithOneGift creates the room, sends the gift and opens the income screen.
 * details taps a period row, builds the details activity from the started intent, and waits until
 * a manual refresh is accepted, so the first load has finished before its adapter is read.
 */
package com.live.jk.room2;

import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.home.views.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stub.backend.Backend;

/** Job 21: a room's gift income by period, and the gift records of one period. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftFlowTest extends RoomTestBase {

    /** As the room's settings menu opens it, after a sports car (520) was given in the room today. */
    private RoomGiftFlowActivity flowWithOneGift(String phone) throws Exception {
        Backend.Room room = loginWithRoom(phone, "audio", "multi");
        // Gift "3" is the 520-coin sports car, sent by the owner to itself.
        gift(myToken(), "3", 1, myId(), room);
        Intent intent = new Intent().putExtra("room_detail_id", room.id).putExtra("room_type", 112234);
        return Robolectric.buildActivity(RoomGiftFlowActivity.class, intent).setup().get();
    }

    private RoomGiftDetailsActivity details(RoomGiftFlowActivity flow, int period) throws Exception {
        flow.findViewById(period).performClick();
        RoomGiftDetailsActivity details = Robolectric.buildActivity(RoomGiftDetailsActivity.class, nextStarted(flow)).setup().get();
        // A refresh is accepted only after the first load ends, so the adapter then holds that
        // period's records.
        assertNotNull(await(details.refreshLayout::autoRefresh)); // refused while the first load runs
        return details;
    }

    @Test
    public void todaysGiftIsCountedAndListed() throws Exception {
        RoomGiftFlowActivity flow = flowWithOneGift("13800002101");
        TextView today = flow.findViewById(R.id.tv_today_coin);
        // Today's income equals the price of the one sports car, 520.
        assertNotNull(await(() -> "520".equals(today.getText().toString())));
        RoomGiftDetailsActivity details = details(flow, R.id.ll_today_coin);
        assertEquals(1, details.adapter.getData().size());
        assertEquals("跑车", details.adapter.getData().get(0).getGift_name());
    }

    @Test
    public void yesterdayListsNoneOfTodaysGifts() throws Exception {
        RoomGiftFlowActivity flow = flowWithOneGift("13800002102");
        // The only gift was sent today, so yesterday lists nothing.
        assertEquals(0, details(flow, R.id.ll_yesterday_coin).adapter.getData().size());
    }
}
