/*
 * Connects the hammer purchase dialog to the smashing screen. When the user confirms a number, it
 * reads the current room id from the RoomBaseNew singleton. It then asks the presenter of the
 * confirm listener's activity to purchase that number for that room.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPurchaseListener3 implements PurchaseHammerDialog.PurchaseListener {

    public final SmashTenConfirmListener holder;

    public HammerPurchaseListener3(SmashTenConfirmListener hammerPurchaseHolder) {
        holder = hammerPurchaseHolder;
    }

    @Override
    public void onPurchase(int number) {
        ResultData presenterForGift = holder.activity.presenter;
        String roomId = RoomBaseNew.getInstance().getRoomId();
        presenterForGift.purchase(number, roomId);
    }
}
