/*
 * When a hammer purchase succeeds, it shows a toast, closes the popup's purchase popup and reloads
 * the egg detail so the hammer count shown is current. No failure handler is overridden.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * Hammers bought: closes the purchase popup and reads the new hammer count.
 */
public class PurchaseHammerCallback extends BaseObserver {
    public final SmashEggPopup popup;

    public PurchaseHammerCallback(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success() {
        ToastUtil.show("购买成功");
        popup.purchasePopup.dismiss();
        popup.loadEggDetail();
    }
}
