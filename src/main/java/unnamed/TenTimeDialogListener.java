/*
 * Prepares and shows the popup's shared purchasePopup, then attaches a PurchaseListener for that
 * popup.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.lxj.xpopup.core.PopupInfo;

/**
 * Fewer than ten hammers for a ten-smash: confirming the shortage prompt opens the hammer purchase
 * popup.
 */
public class TenTimeDialogListener implements ConfirmDialog.ConfirmListener {
    public final SmashEggPopup popup;

    public TenTimeDialogListener(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void confirm() {
        PopupInfo popupInfo = new PopupInfo();
        // destroyOnDismiss frees the purchase popup once it closes, so each confirm starts from a
        // fresh PopupInfo.
        popupInfo.destroyOnDismiss = true;
        popup.purchasePopup.popupInfo = popupInfo;
        // The listener is set right after show() on the same thread, so it is in place before the
        // user can pick a count.
        popup.purchasePopup.show();
        // The chosen count is bought for the current room.
        popup.purchasePopup.setPurchaseListener(new PurchaseListener(popup));
    }
}
