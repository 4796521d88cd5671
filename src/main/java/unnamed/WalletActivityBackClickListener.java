/*
 * Ties the wallet screen's back control to WalletActivity.back(). DebouncingOnClickListener drops
 * rapid repeat taps, so a quick burst of taps calls back() only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.mine.views.activity.WalletActivity_ViewBinding;

/**
 * Debounced click that calls back() on the activity. The binding argument is not kept.
 */
public class WalletActivityBackClickListener extends DebouncingOnClickListener {
    public final WalletActivity activity;

    public WalletActivityBackClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
