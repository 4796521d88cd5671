/*
 * Debounced click listener that calls checkMoney() on the wallet detail activity. The view-binding
 * argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.WalletDetailActivity;
import com.live.jk.mine.views.activity.WalletDetailActivity_ViewBinding;

public class WalletCheckClickListener extends DebouncingOnClickListener {
    public final WalletDetailActivity activity;

    public WalletCheckClickListener(WalletDetailActivity_ViewBinding target, WalletDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.checkMoney();
    }
}
