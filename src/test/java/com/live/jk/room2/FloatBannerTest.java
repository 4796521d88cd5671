package com.live.jk.room2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.live.hhwjy.R;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.PayActivity;
import com.tencent.imsdk.TIMLocalServer;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FirstChargeDialog;

/** Job 26: the app-wide banner for a big gift, and the first-charge offer on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FloatBannerTest extends RoomTestBase {

    private MainActivity main(String phone) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, login(phone)).setup().get();
        String me = UserManager.getInstance().getUserId();
        assertNotNull(await(() -> TIMLocalServer.isGroupMember("999", me)));
        return main;
    }

    /** Two big gifts in another room: the first shows at once, the second once the first is gone. */
    @Test
    public void bigGiftsElsewhereShowBannersInTurn() throws Exception {
        main("13800002601");
        String fan = otherUser("13800002611");
        Map<?, ?> room = (Map<?, ?>) server.backend.handle("POST", "live_room/create_room",
                Map.of("room_name", "别的房间", "room_category", "audio", "room_type", "multi"), fan);
        Integer fanId = server.backend.users.values().stream().filter(u -> fan.equals(u.token)).findFirst().get().id;
        server.backend.grantCoins(fanId, 1314 * 3);
        for (String num : new String[]{"1", "2"}) {
            server.backend.handle("POST", "live_room/send_gift", Map.of("gift_id", "4", "num", num,
                    "user_id", UserManager.getInstance().getUserId(), "room_id", (String) room.get("room_id")), fan);
        }
        FloatWindowManager banners = FloatWindowManager.getInstance();
        assertNotNull(await(() -> banners.pop != null && banners.pop.isShowing() && banners.beans.size() == 1));
        assertEquals("x1", banners.pop.content.getText().toString());
        assertEquals("送给" + UserManager.getInstance().getNickName(), banners.pop.toNickName.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // a banner stays 3 s
        assertEquals("x2", banners.pop.content.getText().toString());
        assertTrue(banners.pop.isShowing());
    }

    @Test
    public void firstChargeOfferLeadsToPayment() throws Exception {
        MainActivity main = main("13800002602");
        View offer = main.findViewById(R.id.img_first_charge);
        assertNotNull(await(() -> offer.getVisibility() == View.VISIBLE));
        offer.performClick();
        FirstChargeDialog dialog = await(() -> (FirstChargeDialog) main.getSupportFragmentManager().findFragmentByTag("firstChargeDialog"));
        assertEquals(1, dialog.chargeAdapter.getItemCount());
        dialog.rechargeButton.performClick();
        Intent pay = nextStarted(main);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }
}
