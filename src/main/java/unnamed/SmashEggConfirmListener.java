/*
 * On confirm, gives the activity's purchase dialog a SmashEggResultListener and an eggCoin
 * argument taken from eggCoinPrice, then shows it under the tag "11".
 */
package unnamed;

import android.os.Bundle;

import com.live.jk.smashEgg.views.SmashEggActivity;

public class SmashEggConfirmListener implements ConfirmDialog.ConfirmListener {
    public final SmashEggActivity ctx;

    public SmashEggConfirmListener(SmashEggActivity ctx) {
        this.ctx = ctx;
    }

    @Override
    public void confirm() {
        ctx.purchaseDialog.setListener(new SmashEggResultListener(this));
        Bundle bundle = new Bundle();
        bundle.putInt("eggCoin", ctx.eggCoinPrice);
        ctx.purchaseDialog.setArguments(bundle);
        ctx.purchaseDialog.show(ctx.getSupportFragmentManager(), "11");
    }
}
