/*
 * Each confirm reuses the activity's single purchaseDialog. It attaches a new
 * HammerPurchaseListener3 and a new arguments Bundle every time, then shows the dialog under tag
 * "11" in the activity's fragment manager.
 */
package unnamed;

import android.os.Bundle;

import com.live.jk.smashEgg.views.SmashEggActivity;

/**
 * Fewer than ten hammers for a ten-smash: confirming the shortage prompt opens the hammer purchase
 * dialog.
 */
public class SmashTenConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SmashEggActivity activity;

    public SmashTenConfirmListener(SmashEggActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        // The purchase dialog reports the chosen count back through this listener, which buys the
        // hammers for the current room.
        activity.purchaseDialog.setListener(new HammerPurchaseListener3(this));
        Bundle bundle = new Bundle();
        // The per-egg price is read from the activity when confirm runs and passed under the key
        // "eggCoin".
        bundle.putInt("eggCoin", activity.eggCoinPrice);
        // Replacing the arguments works only while the dialog fragment's state is not yet saved;
        // AndroidX throws otherwise.
        activity.purchaseDialog.setArguments(bundle);
        activity.purchaseDialog.show(activity.getSupportFragmentManager(), "11");
    }
}
