/*
 * Takes the count reported by the hammer purchase dialog and passes it, with the current room id
 * from RoomBaseNew, to purchase on the presenter of the HundredConfirmListener's activity.
 */
package unnamed;

import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.widget.PurchaseHammerDialog;

// 锤子购买响应接口
public class HammerPurchaseListener4 implements PurchaseHammerDialog.PurchaseListener {
    public final HundredConfirmListener presenter;
    public HammerPurchaseListener4(HundredConfirmListener hammerPurchasePresenter) {
        presenter = hammerPurchasePresenter;
    }

    @Override
    public void onPurchase(int count) {
        ResultData giftPresenter = presenter.activity.presenter;
        giftPresenter.purchase(count, RoomBaseNew.getInstance().getRoomId());
    }
}
