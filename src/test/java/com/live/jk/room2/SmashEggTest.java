/*
 * Tests of hammer buying and egg smashing on `RoomTestBase`. `me` logs in with a room, grants
 * coins and returns the backend user record. That record is then checked for coins, the egg log
 * and the bag after each action. The egg screen is used once its coin price has loaded, and its
 * purchase dialog is a fragment under the tag "11", which `buy` fills and submits. The room popup
 * test builds `SmashEggPopup` on an egg screen and works its own purchase popup the same way.
 */
package com.live.jk.room2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.live.hhwjy.R;
import com.live.jk.smashEgg.views.*;
import com.lxj.xpopup.core.PopupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import stub.backend.Backend;
import unnamed.HammerPurchaseFragment;

/** Job 25: buying hammers (20 coins each) and smashing eggs, on the egg screen and in a room's egg popup. */
@RunWith(RobolectricTestRunner.class)
public class SmashEggTest extends RoomTestBase {

    private Backend.User me(String phone, long coins) throws Exception {
        loginWithRoom(phone, "audio", "multi");
        // The backend takes the numeric id, so the id string is parsed.
        server.backend.grantCoins(Integer.parseInt(myId()), coins);
        return user(myToken());
    }

    private SmashEggActivity eggScreen() throws Exception {
        SmashEggActivity egg = Robolectric.buildActivity(SmashEggActivity.class).setup().get();
        // The hammer price has to have loaded before a purchase can be priced.
        assertNotNull(await(() -> egg.eggCoinPrice > 0));
        return egg;
    }

    private void buy(SmashEggActivity egg, String number) {
        // Without this idle the fragment lookup below would find nothing.
        shadowOf(Looper.getMainLooper()).idle(); // the purchase dialog comes up on the next loop turn
        HammerPurchaseFragment buy = (HammerPurchaseFragment) egg.getSupportFragmentManager().findFragmentByTag("11");
        buy.numberInput.setText(number);
        buy.purchaseButton.performClick();
    }

    @Test
    public void buysHammersAndSmashesAnEgg() throws Exception {
        Backend.User me = me("13800002501", 100);
        SmashEggActivity egg = eggScreen();
        egg.findViewById(R.id.img_add_egg).performClick();
        buy(egg, "5");
        TextView count = egg.findViewById(R.id.egg_count);
        assertNotNull(await(() -> count.getText().toString().equals("5")));
        // Worked through: 5 hammers at 20 coins each cost 100, the whole balance.
        assertEquals(0, me.coin);
        egg.findViewById(R.id.smash_one).performClick();
        // Smashing once uses one hammer: 5 becomes 4.
        assertNotNull(await(() -> count.getText().toString().equals("4")));
        assertEquals(1, me.eggLog.size());
        // Each smash adds an egg log entry and leaves a prize in the user's bag.
        assertFalse(me.bag.isEmpty());
        tap(egg.findViewById(R.id.egg_record)); // one page of records, the last
        assertNotNull(await(() -> egg.giftRecords != null && egg.giftRecords.size() == 1));
    }

    @Test
    public void smashWithoutHammersOffersThePurchase() throws Exception {
        me("13800002502", 0);
        SmashEggActivity egg = eggScreen();
        egg.findViewById(R.id.smash_one).performClick();
        // With no hammers, smashing raises a dialog whose tips offer the purchase.
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        assertEquals("锤子数量不足，请购买锤子", tips.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        buy(egg, "12345678901"); // more digits than a count has: the field keeps six
        assertEquals("123456", ((HammerPurchaseFragment) egg.getSupportFragmentManager().findFragmentByTag("11")).numberInput.getText().toString());
        // The user has 0 coins, so the purchase is refused with a balance toast.
        assertNotNull(await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void roomPopupBuysAndSmashes() throws Exception {
        Backend.User me = me("13800002503", 40);
        SmashEggPopup popup = new SmashEggPopup(Robolectric.buildActivity(SmashEggActivity.class).setup().get());
        // `popupInfo` is set by hand here, since the popup is shown with `show()` straight away
        // and not through a builder.
        popup.popupInfo = new PopupInfo();
        popup.show();
        assertNotNull(await(() -> popup.eggCoin > 0));
        popup.tvEggNumber.performClick();
        ((TextView) popup.purchasePopup.findViewById(R.id.edt_number)).setText("2");
        popup.purchasePopup.findViewById(R.id.btn_purchase).performClick();
        // Worked through: 40 coins buy 2 hammers at 20 each.
        assertNotNull(await(() -> popup.eggCount == 2));
        popup.rbOneTime.performClick();
        assertNotNull(await(() -> popup.eggCount == 1));
        // The single smash is recorded once in the backend's egg log.
        assertEquals(1, me.eggLog.size());
    }
}
