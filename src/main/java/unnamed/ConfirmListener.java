/*
 * Confirm handler for a dialog in the one-to-one chat. confirm closes the dialog it was given,
 * then builds a new RechargeDialog on the chat activity and shows it anchored to the bottom of the
 * screen.
 */
package unnamed;

import android.view.Gravity;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.widget.RechargeDialog;

/**
 * The call balance is running out ("surplus_camera"): confirming opens the recharge popup.
 */
public class ConfirmListener implements ConfirmDialog.ConfirmListener {
    public final OneToOneChatActivity activity;
    public final ConfirmDialog dialog;

    public ConfirmListener(OneToOneChatActivity activity, ConfirmDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void confirm() {
        // The dismiss runs before the popup is built, so the question dialog is gone once the
        // recharge popup appears.
        dialog.dismiss();
        RechargeDialog rechargeDialog = new RechargeDialog(activity);
        rechargeDialog.setPopupGravity(Gravity.BOTTOM);
        rechargeDialog.showPopupWindow();
    }
}
