/*
 * Takes the hammer count chosen in PurchaseHammerDialog and asks the presenter's popup to buy that
 * many for the current room, whose id comes from RoomBaseNew.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.widget.PurchaseHammerDialog;

public class HammerDialogListener implements PurchaseHammerDialog.PurchaseListener {
    public final HundredTimeDialogListener presenter;

    public HammerDialogListener(HundredTimeDialogListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPurchase(int number) {
        presenter.popup.purchaseHammer2(number, RoomBaseNew.getInstance().getRoomId());
    }
}
