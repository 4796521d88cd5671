/*
 * Sends a hammer purchase from the dialog to the smash-egg presenter, reached through the
 * listener's view. The call carries the chosen number and the current room id from RoomBaseNew.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPurchaseListener2 implements PurchaseHammerDialog.PurchaseListener {
    public final AutoSmashConfirmListener presenter;

    public HammerPurchaseListener2(AutoSmashConfirmListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPurchase(int number) {
        presenter.view.presenter.purchase(number, RoomBaseNew.getInstance().getRoomId());
    }
}
