/*
 * Recomputes a purchase dialog's total coin cost as the user types a quantity: on each text change
 * it reads the field as a count and writes unit price times count into the dialog's total view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.live.jk.widget.PurchaseHammerDialog;

public class HammerPriceWatcher implements TextWatcher {
    public final PurchaseHammerDialog dialog;

    public HammerPriceWatcher(PurchaseHammerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Empty text counts as zero; the field takes six digits at most, so parseInt succeeds.
        int num = s.length() == 0 ? 0 : Integer.parseInt(s.toString());

        // The unit price comes from the dialog on every change. For example, a unit price of 10
        // with text "3" shows 30, and empty text shows 0.
        int numCoin = PurchaseHammerDialog.getUnitPrice(dialog) * num;
        PurchaseHammerDialog.getTotalCoinView(dialog).setText(numCoin + "");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
