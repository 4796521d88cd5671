/*
 * When recharge is tapped in the one-to-one chat gift dialog, opens a recharge popup and closes
 * the gift dialog.
 */
package unnamed;

import com.live.jk.single.views.OneToOneChatActivity;
import com.live.jk.widget.RechargeDialog;

import razerdp.basepopup.BasePopupWindow;

//一对一聊天充值回调
public class OneToOneRechargeCallback implements GiftDialog.PayListener {

    public final OneToOneChatActivity activity;

    public OneToOneRechargeCallback(OneToOneChatActivity oneToOneChatActivity) {
        activity = oneToOneChatActivity;
    }

    //充值
    @Override
    public void onPayClick() {
        BasePopupWindow rechargeDialog = new RechargeDialog(activity);
        // 80 is the value of Gravity.BOTTOM, so the popup is placed at the bottom of the screen.
        rechargeDialog.setPopupGravity(80);
        rechargeDialog.showPopupWindow();
        activity.giftDialog.dismiss();

    }
}
