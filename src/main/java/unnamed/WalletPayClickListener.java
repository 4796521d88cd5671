/*
 * Ties the wallet screen's recharge control to WalletActivity.clickPay().
 * DebouncingOnClickListener drops rapid repeat taps, so a quick burst of taps calls clickPay()
 * only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.mine.views.activity.WalletActivity_ViewBinding;

/**
 * Debounced click that calls clickPay() on the activity. The binding argument is not kept.
 */
public class WalletPayClickListener extends DebouncingOnClickListener {
    public final WalletActivity activity;

    public WalletPayClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clickPay();
    }
}
