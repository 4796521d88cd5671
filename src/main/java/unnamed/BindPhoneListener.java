/*
 * Confirm listener for the wallet's bind-phone dialog. It opens BindingPhoneActivity from the
 * wallet activity with no flags, so the wallet stays below it in the back stack.
 */
package unnamed;

import android.content.Intent;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.WalletActivity;

/**
 * Confirming the wallet's "bind a phone first" dialog opens phone binding, which withdrawing
 * needs.
 */
public class BindPhoneListener implements ConfirmDialog.ConfirmListener {
    public final WalletActivity activity;

    public BindPhoneListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        activity.startActivity(new Intent(activity, BindingPhoneActivity.class));
    }
}
