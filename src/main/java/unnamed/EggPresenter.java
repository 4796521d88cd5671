/*
 * Runs when a dialog is confirmed. It shows the SmashEggPopup's purchase popup with fresh
 * PopupInfo marked to be destroyed on dismiss, then attaches a purchase listener. The popup type
 * is chosen from the purchase popup's runtime class.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class EggPresenter implements ConfirmDialog.ConfirmListener {
    public final SmashEggPopup popup;


    public EggPresenter(SmashEggPopup smashEggPopup) {
        this.popup = smashEggPopup;
    }

    @Override
    public void confirm() {
        this.popup.getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.destroyOnDismiss = true;
        BasePopupView purchasePopup = this.popup.purchasePopup;
        // The instanceof checks run in order and the first match sets the type; a popup matching
        // none of these classes leaves popupType unset.
        if (purchasePopup instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else if (purchasePopup instanceof BottomPopupView) {
            popupInfo.popupType = PopupType.Bottom;
        } else if (purchasePopup instanceof AttachPopupView) {
            popupInfo.popupType = PopupType.AttachView;
        } else if (purchasePopup instanceof ImageViewerPopupView) {
            popupInfo.popupType = PopupType.ImageViewer;
        } else if (purchasePopup instanceof PositionPopupView) {
            popupInfo.popupType = PopupType.Position;
        }


        purchasePopup.popupInfo = popupInfo;
        purchasePopup.show();
        // The listener is built around this presenter and is attached only after show() has been
        // called.
        this.popup.purchasePopup.setPurchaseListener(new HammerPurchaseListener(this));


    }
}
