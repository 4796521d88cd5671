/*
 * Reacts to the confirm button of the no-hammer prompt by setting up and showing the activity's
 * purchase dialog fragment.
 */
package unnamed;

import android.os.Bundle;

import com.live.jk.smashEgg.views.SmashEggActivity;

/**
 * Auto smash was asked for with no hammer left: confirming the shortage prompt opens the hammer
 * purchase dialog.
 */
public class AutoSmashConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SmashEggActivity view;

    public AutoSmashConfirmListener(SmashEggActivity view) {
        this.view = view;
    }

    @Override
    public void confirm() {
        // The purchase dialog reports the chosen count back through this listener, which buys the
        // hammers for the current room.
        view.purchaseDialog.setListener(new HammerPurchaseListener2(this));
        Bundle bundle = new Bundle();
        // The price goes in as argument eggCoin before show, so the dialog has it once it is
        // created.
        bundle.putInt("eggCoin", view.eggCoinPrice);
        view.purchaseDialog.setArguments(bundle);
        // Shown with the activity's support fragment manager under the tag "11".
        view.purchaseDialog.show(view.getSupportFragmentManager(), "11");
    }
}
