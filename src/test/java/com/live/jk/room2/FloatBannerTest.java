/*
 * Tests of the main screen's overlays on `RoomTestBase`: the app-wide banner for big gifts and the
 * first-charge offer. `main` opens the main screen and waits until the user has joined IM group
 * "999", so that gift broadcasts can reach it. The banners live in the `FloatWindowManager`
 * singleton: one shows at a time in `pop`, and later gifts queue in `beans` and are shown after it
 * once the main looper's time moves on. The offer is a dialog fragment found by its tag.
 */
package com.live.jk.room2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.live.hhwjy.R;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.float_window.FloatWindowManager;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.PayActivity;
import com.tencent.imsdk.TIMLocalServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stub.backend.Backend;
import unnamed.FirstChargeDialog;

/** Job 26: the app-wide banners for big gifts, and the first-charge offer on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FloatBannerTest extends RoomTestBase {

    private MainActivity main(String phone) throws Exception {
        MainActivity main = openMain(phone);
        // Until the user is in that group, a gift sent elsewhere would not reach this screen.
        assertNotNull(await(() -> TIMLocalServer.isGroupMember("999", myId())));
        return main;
    }

    /** Two rockets given in another room: the first banner shows at once, the second once the first is gone. */
    @Test
    public void bigGiftsElsewhereShowBannersInTurn() throws Exception {
        main("13800002601");
        String fan = otherUser("13800002611");
        Backend.Room there = room(fan, "audio", "multi");
        gift(fan, "4", 1, myId(), there);
        // The first gift is one of gift "4", the second two of it.
        gift(fan, "4", 2, myId(), there);
        FloatWindowManager banners = FloatWindowManager.getInstance();
        // While the first banner shows, the second gift waits in `beans`, hence the size of 1.
        assertNotNull(await(() -> banners.pop != null && banners.pop.isShowing() && banners.beans.size() == 1));
        assertEquals("x1", banners.pop.content.getText().toString());
        assertEquals(List.of(0f, 0f), animationEnd(banners.pop.onCreateShowAnimation())); // it slides in
        assertEquals("送给" + UserManager.getInstance().getNickName(), banners.pop.toNickName.getText().toString());
        // Moving the looper 5 s ahead, past the 3 s a banner stays, lets the queued banner take
        // its place.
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
        // The offer dialog lists one charge option.
        assertEquals(1, dialog.chargeAdapter.getItemCount());
        dialog.rechargeButton.performClick();
        assertEquals(PayActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        main.firstChargeList = null; // the icon shows, but the offers are not there
        offer.performClick();
        // With the list nulled, the same tag still finds a dialog, which the test then closes.
        FirstChargeDialog bare = await(() -> (FirstChargeDialog) main.getSupportFragmentManager().findFragmentByTag("firstChargeDialog"));
        bare.closeButton.performClick();
        // Idling the looper lets the fragment manager carry out the dismissal before the tag is
        // checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("firstChargeDialog"));
    }
}
