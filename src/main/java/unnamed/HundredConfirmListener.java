/*
 * Runs when the shortage prompt is confirmed. It sets the purchase listener, puts the hammer price
 * into the dialog's arguments, and only then shows the dialog on the activity's fragment manager.
 */
package unnamed;

import android.os.Bundle;

import com.live.jk.smashEgg.views.SmashEggActivity;

/**
 * Fewer than a hundred hammers for a hundred-smash: confirming the shortage prompt opens the
 * hammer purchase dialog.
 */
public class HundredConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SmashEggActivity activity;

    public HundredConfirmListener(SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        // The purchase dialog reports the chosen count back through this listener, which buys the
        // hammers for the current room.
        activity.purchaseDialog.setListener(new HammerPurchaseListener4(this));
        Bundle bundle = new Bundle();
        // The per-hammer price goes in under the key "eggCoin".
        bundle.putInt("eggCoin", activity.eggCoinPrice);
        // The arguments go in before show, so the dialog already has the price when it is created.
        activity.purchaseDialog.setArguments(bundle);
        activity.purchaseDialog.show(activity.getSupportFragmentManager(), "11");
    }
}
