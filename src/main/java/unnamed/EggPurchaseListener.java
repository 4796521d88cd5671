/*
 * Bridge from PurchaseHammerDialog to SmashEggActivity. onPurchase takes the hammer count chosen
 * in the dialog and passes it, with the current room id, to the activity's presenter.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

/**
 * Buys the count chosen in the purchase dialog opened from the add-hammer button of
 * SmashEggActivity.
 */
public class EggPurchaseListener implements PurchaseHammerDialog.PurchaseListener {
    public final SmashEggActivity activity;

    public EggPurchaseListener(SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchase(int number) {
        // The room id is read from RoomBaseNew at purchase time.
        activity.presenter.purchase(number, RoomBaseNew.getInstance().getRoomId());
    }
}
