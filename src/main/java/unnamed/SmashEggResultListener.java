/*
 * Called with the count chosen in the dialog; forwards it to the purchase method of the wrapped
 * confirm listener's activity presenter (ctx.presenter).
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.widget.PurchaseHammerDialog;

/**
 * Buys the count chosen in the purchase dialog opened from the one-smash shortage prompt.
 */
public class SmashEggResultListener implements PurchaseHammerDialog.PurchaseListener {
    /**
     * Only its ctx is used, so that activity and its presenter must still exist when a purchase is
     * made.
     */
    public final SmashEggConfirmListener listener;

    public SmashEggResultListener(SmashEggConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPurchase(int number) {
        // The room id is read from RoomBaseNew at purchase time.
        listener.ctx.presenter.purchase(number, RoomBaseNew.getInstance().getRoomId());
    }
}
