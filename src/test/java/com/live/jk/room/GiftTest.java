package com.live.jk.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.widget.GiftPagerLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Backend;

/** Job 14: gifts from the room's gift dialog to the guest on seat 1. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest extends RoomCase {

    /** With this many coins, opens the gift dialog, picks the heart (10 coins) and taps send. */
    private Backend.User sendHeart(String phone, String guestPhone, long coins) throws Exception {
        loginMain(phone);
        String roomId = createRoom("礼物房");
        Backend.User guest = other(guestPhone);
        call(guest.token, "live_room/enter_room", "room_id", roomId);
        call(guest.token, "live_room/up_seat", "room_id", roomId, "seat_num", "1");
        server.backend.grantCoins(me().id, coins);
        join(roomId).fragment.roomBottomLayout.findViewById(R.id.iv_gift).performClick();
        until("balance", () -> inWindows(R.id.tv_money) != null && ((TextView) inWindows(R.id.tv_money)).getText().toString().equals("" + coins));
        ((GiftPagerLayout) inWindows(R.id.gift_layout)).recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        inWindows(R.id.tv_send).performClick();
        return guest;
    }

    @Test
    public void giftMovesTheCoinsToTheGuest() throws Exception {
        Backend.User guest = sendHeart("13900000041", "13900000042", 10);
        until("sent", () -> guest.liveDot == 10 && me().coin == 0);
        assertEquals("赠送礼物成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comboStopsAtTheBalanceAndSendsWhatItCovers() throws Exception {
        Backend.User guest = sendHeart("13900000043", "13900000044", 25); // more than one heart: a combo starts
        inWindows(R.id.time_remain_layout).performClick();
        inWindows(R.id.time_remain_layout).performClick(); // 3 hearts: more than the balance
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        until("sent", () -> guest.liveDot == 20 && me().coin == 5);
    }
}
