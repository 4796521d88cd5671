/*
 * On confirm, gives the smash popup's purchase popup a new PopupInfo, shows it, and then sets the
 * listener that receives the chosen count.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.lxj.xpopup.core.PopupInfo;

/**
 * Fewer than a hundred hammers for a hundred-smash: confirming the shortage prompt opens the
 * hammer purchase popup.
 */
public class HundredTimeDialogListener implements ConfirmDialog.ConfirmListener {
    public final SmashEggPopup popup;

    public HundredTimeDialogListener(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void confirm() {
        PopupInfo popupInfo = new PopupInfo();
        // destroyOnDismiss makes the popup release its content when it closes, so each confirm
        // starts from a fresh popup.
        popupInfo.destroyOnDismiss = true;
        popup.purchasePopup.popupInfo = popupInfo;
        popup.purchasePopup.show();
        // The chosen count is bought for the current room.
        popup.purchasePopup.setPurchaseListener(new HammerDialogListener(this));
    }
}
