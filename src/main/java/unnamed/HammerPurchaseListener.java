/*
 * Passes the hammer count chosen in the purchase dialog to the presenter's popup, along with the
 * current room id from RoomBaseNew.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPurchaseListener implements PurchaseHammerDialog.PurchaseListener {
    public final EggPresenter host;

    public HammerPurchaseListener(EggPresenter presenter) {
        this.host = presenter;
    }

    @Override public void onPurchase(int number) {
        this.host.popup.purchaseHammer2(number, RoomBaseNew.getInstance().getRoomId());
    }
}
