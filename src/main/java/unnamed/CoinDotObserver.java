/*
 * Observer of the balance request for the gift dialog. success writes the same coin value into two
 * places: the dialog's stored balance, through the static setBalance, and its money text view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.MyCoinDotResponse;

/**
 * Coin balance for the gift dialog: kept as the balance that combo sends are checked against and
 * shown in the money view.
 */
public class CoinDotObserver extends BaseEntityObserver<MyCoinDotResponse> {
    public final GiftDialog dialog;

    public CoinDotObserver(GiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(MyCoinDotResponse response) {
        GiftDialog.setBalance(dialog, response.getCoin());
        GiftDialog.getMoneyView(dialog).setText(response.getCoin());
    }
}
