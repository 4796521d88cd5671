package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPurchaseListener2 implements PurchaseHammerDialog.PurchaseListener {
    public final SmashEggPresenter presenter;

    public HammerPurchaseListener2(SmashEggPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPurchase(int number) {
        // The hammers are bought for the room held by RoomBaseNew at the moment of the click.
        SmashEggActivity.getPresenterForEggs(presenter.view).purchaseHammers(number, RoomBaseNew.getInstance().getRoomId());
    }
}
