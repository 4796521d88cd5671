package unnamed;

import com.live.hhwjy.R;

//余额改变回调
public class CoinBalanceCallback implements GiftDialog.GiftSourceListener {

    public final GiftDialog dialog;

    public CoinBalanceCallback(GiftDialog giftDialog) {
        dialog = giftDialog;
    }

    //余额发生改变回调
    public void onCoinChanged(Double yue) {
        // Only balances of zero or above change the text, including values like 0.5.
        // Negatives leave it as it was. A null balance throws.
        if (yue.doubleValue() >= 0) {
            // The balance is shown as a Double string, so 12 appears as "12.0".
            GiftDialog.getBagTotalText(dialog).setText(dialog.getString(R.string.coin_text, yue+""));
        }
    }
}
