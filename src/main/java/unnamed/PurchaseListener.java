/*
 * Adapts the purchase dialog's callback to SmashEggPopup.purchaseHammer2 and adds the id of the
 * room the user is in when the purchase is confirmed.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.widget.PurchaseHammerDialog;

/**
 * Buys the count chosen in the popup's hammer purchase popup for the current room.
 */
public class PurchaseListener implements PurchaseHammerDialog.PurchaseListener {
    public final SmashEggPopup popup;

    public PurchaseListener(SmashEggPopup popup) {
        this.popup = popup;
    }

    /**
     * number is passed on exactly as the dialog reports it; no range check happens here.
     */
    @Override
    public void onPurchase(int number) {
        // The room id is read from RoomBaseNew at purchase time.
        popup.purchaseHammer2(number, RoomBaseNew.getInstance().getRoomId());
    }
}
