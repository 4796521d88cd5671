package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typed hammer count of the purchase dialog: becomes the dialog's count and updates the total
 * price.
 */
public class HammerCountWatcher implements TextWatcher {
    public final HammerPurchaseFragment fragment;

    public HammerCountWatcher(HammerPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text counts as zero; the field takes six digits at most, so parseInt succeeds.
        int num = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
        HammerPurchaseFragment.setCount(fragment, num);
        HammerPurchaseFragment.getTotalCoinView(fragment).setText(num * HammerPurchaseFragment.getEggCoin(fragment) + "");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
