package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.live.jk.smashEgg.views.PurchasePopup;

/**
 * Typed hammer count of the purchase popup: becomes the popup's count and updates the total price.
 */
public class NumberInputWatcher implements TextWatcher {
    public final PurchasePopup popup;

    public NumberInputWatcher(PurchasePopup popup) {
        this.popup = popup;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text counts as zero; the field takes six digits at most, so parseInt succeeds.
        int num = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
        popup.count = num;
        popup.totalCoinText.setText(num * popup.eggPrice + "");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
